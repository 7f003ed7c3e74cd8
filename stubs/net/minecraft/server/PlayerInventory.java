// Stand-in for Minecraft's player inventory: 36 slots.
package net.minecraft.server;

public class PlayerInventory implements IInventory {

	private final ItemStack[] items = new ItemStack[36];

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int i) {
		return items[i];
	}

	public ItemStack splitStack(int i, int j) {
		ItemStack itemstack = items[i].a(j);
		if (items[i].count == 0)
			items[i] = null;
		return itemstack;
	}

	public void setItem(int i, ItemStack itemstack) {
		items[i] = itemstack;
	}

	public boolean a(EntityHuman entityhuman) {
		// Always true in this stub, unlike the game, which refuses a player who is dead or too far
		// away.
		return true;
	}
}
