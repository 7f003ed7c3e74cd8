// Stand-in for Minecraft's slot: one numbered place of an inventory shown in a GUI.
package net.minecraft.server;

public class Slot {

	public final IInventory inventory;
	public final int index;

	public Slot(IInventory inventory, int index) {
		this.inventory = inventory;
		this.index = index;
	}
}
