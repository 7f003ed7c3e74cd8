/*
 * Builds the engine GUI's 37 slots, the tile's slot 0 first and then the player's 36. GUI data
 * passes both ways through the tile's engine: sync sends it to every listener, and receiveData
 * hands each index and value back to the engine.
 */
package DorbeRo;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ICrafting;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.Slot;

/**
 * GUI of the electric engine: its battery slot and the player's 36 inventory slots.
 */
public class ContainerElectricEngine extends Container {

	private final TileEntityElectricEngine tile;

	public ContainerElectricEngine(PlayerInventory inventory, TileEntityElectricEngine tile) {
		this.tile = tile;
		addSlot(new Slot(tile, 0));
		for (int i = 0; i < 36; i++)
			addSlot(new Slot(inventory, i));
	}

	@Override
	public void sync() {
		for (ICrafting listener : listeners)
			tile.engine.sendGUINetworkData(this, listener);
	}

	@Override
	public void receiveData(int i, int j) {
		tile.engine.getGUINetworkData(i, j);
	}

	@Override
	public boolean canUse(EntityHuman entityhuman) {
		return tile.a(entityhuman);
	}
}
