// Stand-in for BuildCraft's machine: whether it works, and whether it handles liquids and solids.
package buildcraft.core;

public interface IMachine {

	boolean isActive();

	boolean manageLiquids();

	boolean manageSolids();
}
