// Stand-in for BuildCraft's liquid container: a tank that pipes fill and empty.
package buildcraft.api;

public interface ILiquidContainer {

	int fill(Orientations from, int quantity, int id, boolean doFill);

	int empty(int quantity, boolean doEmpty);

	int getLiquidQuantity();

	int getCapacity();

	int getLiquidId();
}
