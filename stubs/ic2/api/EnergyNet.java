// Stand-in for IC2's energy net: one a world, offering emitted EU to the sinks added to it.
package ic2.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class EnergyNet {

	private static final Map<World, EnergyNet> nets = new WeakHashMap<>();
	private final List<IEnergySink> sinks = new ArrayList<>();

	public static EnergyNet getForWorld(World world) {
		return nets.computeIfAbsent(world, w -> new EnergyNet());
	}

	public void addTileEntity(TileEntity tile) {
		sinks.add((IEnergySink) tile);
	}

	public void removeTileEntity(TileEntity tile) {
		sinks.remove(tile);
	}

	/**
	 * Offers EU to every added sink regardless of position; IC2 routes it only along connected
	 * conductors.
	 */
	public int emitEnergyFrom(TileEntity emitter, Direction direction, int amount) {
		for (IEnergySink sink : new ArrayList<>(sinks))
			if (amount > 0 && sink.demandsEnergy() && sink.acceptsEnergyFrom(emitter, direction))
				amount = sink.injectEnergy(direction, amount);
		return amount;
	}
}
