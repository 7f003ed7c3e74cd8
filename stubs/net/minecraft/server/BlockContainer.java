// Stand-in for Minecraft's block that holds a tile entity, which the world creates when it is placed.
package net.minecraft.server;

public abstract class BlockContainer extends Block {

	protected BlockContainer(int id) {
		super(id);
	}

	public abstract TileEntity createTileEntity();
}
