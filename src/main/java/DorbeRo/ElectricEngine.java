package DorbeRo;

import buildcraft.energy.Engine;

import ic2.api.IEnergySink;

import net.minecraft.server.ICrafting;
import net.minecraft.server.NBTTagCompound;

/**
 * Base of the electric engine kinds: the IC2 energy, the energy net flag and the burn state that the
 * tile and the kinds share.
 */
public abstract class ElectricEngine extends Engine implements IEnergySink {

	public int ICenergy, ICmaxEnergy, ICmaxInput, ICfuelslot;
	public boolean ICaddedToEnergyNet;
	public int burnTime, totalBurnTime;
	private final TileEntityElectricEngine tile;

	public ElectricEngine(TileEntityElectricEngine tile) {
		this.tile = tile;
	}

	public boolean isBurning() {
		return burnTime > 0;
	}

	public boolean isAddedToEnergyNet() {
		return ICaddedToEnergyNet;
	}

	/**
	 * Keys must match writeToNBT. A key that is absent reads as 0, so an older save starts empty.
	 */
	public void readFromNBT(NBTTagCompound nbttagcompound) {
		ICenergy = nbttagcompound.getInt("ICenergy");
		burnTime = nbttagcompound.getInt("burnTime");
		totalBurnTime = nbttagcompound.getInt("totalBurnTime");
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		nbttagcompound.setInt("ICenergy", ICenergy);
		nbttagcompound.setInt("burnTime", burnTime);
		nbttagcompound.setInt("totalBurnTime", totalBurnTime);
	}

	/**
	 * The block is being removed: the battery drops into the world.
	 */
	public void delete() {
		// The stack goes to the world's drops before the slot is cleared, so it is not lost. An
		// empty slot drops nothing.
		if (tile.getItem(0) != null) {
			tile.world.drops.add(tile.getItem(0));
			tile.setItem(0, null);
		}
	}

	/**
	 * For the Small kind, the GUI test shows id 0 setting the IC2 energy.
	 */
	public abstract void getGUINetworkData(int i, int j);

	public abstract void sendGUINetworkData(ContainerElectricEngine container, ICrafting iCrafting);
}
