// Stand-in for Minecraft's inventory: numbered slots of item stacks, with no-op open and close hooks.
package net.minecraft.server;

public interface IInventory {

	int getSize();

	ItemStack getItem(int i);

	ItemStack splitStack(int i, int j);

	void setItem(int i, ItemStack itemstack);

	boolean a(EntityHuman entityhuman);

	default void f() {
	}

	default void g() {
	}

	default ItemStack splitWithoutUpdate(int i) {
		ItemStack stack = getItem(i);
		setItem(i, null);
		return stack;
	}

	default ItemStack[] getContents() {
		ItemStack[] contents = new ItemStack[getSize()];
		for (int i = 0; i < contents.length; i++)
			contents[i] = getItem(i);
		return contents;
	}

	default void setMaxStackSize(int i) {
	}
}
