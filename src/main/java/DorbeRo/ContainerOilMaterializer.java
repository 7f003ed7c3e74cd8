/*
 * Builds the materializer GUI's 37 slots, tile slot 0 first and then the player's 36. Data passes
 * through the tile itself: each listener is sent the tile's values (index 0 oil and index 1
 * progress in the tests), and received pairs go back to the tile.
 */
package DorbeRo;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ICrafting;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.Slot;

/**
 * GUI of the oil materializer: its matter slot and the player's 36 inventory slots.
 */
public class ContainerOilMaterializer extends Container {

	private final TileEntityOilMaterializer tile;

	public ContainerOilMaterializer(PlayerInventory inventory, TileEntityOilMaterializer tile) {
		this.tile = tile;
		addSlot(new Slot(tile, 0));
		for (int i = 0; i < 36; i++)
			addSlot(new Slot(inventory, i));
	}

	@Override
	public void sync() {
		for (ICrafting listener : listeners)
			tile.sendGUINetworkData(this, listener);
	}

	@Override
	public void receiveData(int i, int j) {
		tile.getGUINetworkData(i, j);
	}

	@Override
	public boolean canUse(EntityHuman entityhuman) {
		return tile.a(entityhuman);
	}
}
