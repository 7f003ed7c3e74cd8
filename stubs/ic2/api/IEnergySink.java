// Stand-in for IC2's energy sink: a tile of the energy net that takes EU.
package ic2.api;

import net.minecraft.server.TileEntity;

public interface IEnergySink {

	boolean acceptsEnergyFrom(TileEntity emitter, Direction direction);

	boolean demandsEnergy();

	int injectEnergy(Direction directionFrom, int amount);

	boolean isAddedToEnergyNet();
}
