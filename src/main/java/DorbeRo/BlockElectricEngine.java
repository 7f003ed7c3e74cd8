/*
 * Ties the electric engine block to its tile. The world makes a TileEntityElectricEngine for the
 * block, and placement, right-click and removal are each forwarded to the tile found at the
 * block's coordinates, which the casts require to be that class.
 */
package DorbeRo;

import net.minecraft.server.BlockContainer;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ModLoader;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

/**
 * Block of the electric engines; its metadata 0 to 3 is the kind.
 */
public class BlockElectricEngine extends BlockContainer {

	public BlockElectricEngine(int id) {
		super(id);
	}

	@Override
	public TileEntity createTileEntity() {
		return new TileEntityElectricEngine();
	}

	@Override
	public void onPlace(World world, int x, int y, int z) {
		((TileEntityElectricEngine) world.getTileEntity(x, y, z)).onBlockPlaced(world, x, y, z, 0);
	}

	@Override
	public boolean interact(World world, int x, int y, int z, EntityHuman entityhuman) {
		TileEntityElectricEngine tile = (TileEntityElectricEngine) world.getTileEntity(x, y, z);
		// Opens the engine GUI that the tile builds for this player, and returns true so the click
		// counts as handled.
		ModLoader.openGUI(entityhuman, tile.getGuiContainer(entityhuman.inventory));
		return true;
	}

	@Override
	public void onRemove(World world, int x, int y, int z) {
		((TileEntityElectricEngine) world.getTileEntity(x, y, z)).delete();
	}
}
