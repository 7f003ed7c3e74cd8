/*
 * Smallest electric engine variant: it stores IC energy received through injectEnergy, and while
 * the block is redstone-powered it spends that IC energy to fill its own energy buffer one unit
 * per tick. The IC energy cost of each step depends on the current energy stage, which
 * getPistonSpeed sets. The tile entity calls burn every tick and relays the IC energy level to the
 * GUI.
 */
package DorbeRo;

import buildcraft.api.Orientations;

import ic2.api.Direction;
import ic2.api.IEnergySink;

import net.minecraft.server.ICrafting;
import net.minecraft.server.TileEntity;
import net.minecraft.server.mod_IC2;

public class SmallElectricEngine extends ElectricEngine implements IEnergySink {

	public SmallElectricEngine(TileEntityElectricEngine tile) {

		super(tile);
		this.tile = tile;

		// Engine-side buffer limits; burn stops adding energy once energy reaches maxEnergy - 1.
		this.maxEnergy = 1000;
		this.maxEnergyExtracted = 100;


		this.ICaddedToEnergyNet = false;
		this.ICfuelslot = 2;
		// IC energy is capped at 750, and injectEnergy destroys the machine if any single
		// injection is above 32.
		this.ICmaxEnergy = 750;
		this.ICmaxInput = 32;

	}

	private TileEntityElectricEngine tile;
	/**
	 * IC energy subtracted per two burn ticks; every getPistonSpeed call resets it from the energy
	 * stage, from 5 at Blue up to 10 at Red.
	 */
	public float efficiency = 5;

	@Override
	public String getTextureFile() {
		return "/net/minecraft/src/DorbeRo/images/base_tin.png";
	}
	
	@Override
	public int maxEnergyReceived() {
		return 200;
	}

	@Override
	public int getScaledBurnTime(int j) {
		// Scales the burn progress bar to j; a zero totalBurnTime gives 0, because the float 0/0
		// is NaN and casts to 0.
		return (int) ((float) this.burnTime / this.totalBurnTime * j);
	}

	@Override
	public void burn() {

		// Losing redstone drops any remaining burn time, so the next powered tick recomputes it
		// from the current IC energy.
		if(!tile.world.isBlockIndirectlyPowered(tile.x, tile.y, tile.z)) {
			burnTime = 0;
			return;
		}
		
		if (energy >= maxEnergy - 1)
			return;
			
		if (burnTime > 0) {
			burnTime--;
			addEnergy(1);
			
			// Cost is charged only on even counts, so a burn of 2n ticks takes n steps; ICenergy
			// is an int, so a 7.5 cost truncates the result.
			if (burnTime % 2 == 0)
			ICenergy -= efficiency;
		}

		// Example: ICenergy 23 at efficiency 5 gives (23 - 3) / 5 = 4 steps, so 8 ticks that add 8
		// energy and remove 20 IC energy.
		if (burnTime == 0 && tile.world.isBlockIndirectlyPowered(tile.x, tile.y, tile.z)) {
			// burn time covers as many whole efficiency steps as the stored IC energy allows
			burnTime = totalBurnTime = (int)((ICenergy - (ICenergy % efficiency)) / efficiency) * 2;	
			
		}
	}

	@Override
	public int fill(Orientations orientation, int quantity, int id, boolean doFill) {
		return 0;
	}

	@Override
	public int empty(int quantity, boolean doEmpty) {
		return 0;
	}

	@Override
	public int getLiquidQuantity() {
		return 0;
	}

	@Override
	public int getCapacity() {

		return 0;
	}

	@Override
	public float getPistonSpeed() {

		switch (getEnergyStage()) {
		case Blue:
			efficiency = 5;
			return 0.04F;
		case Green:
			efficiency = 6;
			return 0.033F;
		case Yellow:
			efficiency = 7.5F;
			return 0.026F;
		case Red:
			efficiency = 10;
			return 0.020F;
		}
		return 0;
	}

	@Override
	public int getLiquidId() {

		return 0;
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, Direction direction) {
		return true;
	}
	@Override
	public int injectEnergy(Direction directionFrom, int amount) {
		// Example: 740 plus 32 reaches 772, which is clamped to 750, and 22 is returned as the
		// amount not accepted.
		if (amount > this.ICmaxInput) {
			mod_IC2.explodeMachineAt(tile.world, tile.x, tile.y, tile.z);
			return 0;
		}
		this.ICenergy += amount;
		int excess = 0;
		if (this.ICenergy > this.ICmaxEnergy) {
			excess = this.ICenergy - this.ICmaxEnergy;
			this.ICenergy = this.ICmaxEnergy;
		}
		if (excess < amount)
			return excess;
		else
			return amount;
	}

	@Override
	public boolean demandsEnergy() {
		if (ICenergy < ICmaxEnergy)
			return true;
		return false;
	}
	
	@Override
	public void getGUINetworkData(int i, int j) {
		switch (i) {
		case 0:
			ICenergy = j;
			break;
		
		default:
			break;
		}
	}
	
	@Override
	public void sendGUINetworkData(ContainerElectricEngine container,
			ICrafting iCrafting) {
		
		// Slot 0 carries ICenergy to the client, where getGUINetworkData writes it back.
		iCrafting.setContainerData(container, 0, ICenergy);
	}
	
	
}
