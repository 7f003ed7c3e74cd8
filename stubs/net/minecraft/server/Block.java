// Stand-in for Minecraft's block: an id, and the calls made when it is placed, right-clicked or removed.
package net.minecraft.server;

public class Block {

	public final int id;

	public Block(int id) {
		this.id = id;
	}

	public void onPlace(World world, int x, int y, int z) {
	}

	public boolean interact(World world, int x, int y, int z, EntityHuman entityhuman) {
		return false;
	}

	public void onRemove(World world, int x, int y, int z) {
	}
}
