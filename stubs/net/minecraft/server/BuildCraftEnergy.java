// Stand-in for BuildCraft's energy mod class: its oil block.
package net.minecraft.server;

public class BuildCraftEnergy {

	public static Block oilStill = new Block(250);
}
