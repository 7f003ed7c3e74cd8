/*
 * Ties the oil materializer block to a TileEntityOilMaterializer that the world creates. A
 * right-click opens that tile's GUI for the player and is reported as handled.
 */
package DorbeRo;

import net.minecraft.server.BlockContainer;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ModLoader;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

/**
 * Block of the oil materializer.
 */
public class BlockOilMaterializer extends BlockContainer {

	public BlockOilMaterializer(int id) {
		super(id);
	}

	@Override
	public TileEntity createTileEntity() {
		return new TileEntityOilMaterializer();
	}

	@Override
	public boolean interact(World world, int x, int y, int z, EntityHuman entityhuman) {
		TileEntityOilMaterializer tile = (TileEntityOilMaterializer) world.getTileEntity(x, y, z);
		ModLoader.openGUI(entityhuman, tile.getGuiContainer(entityhuman.inventory));
		return true;
	}
}
