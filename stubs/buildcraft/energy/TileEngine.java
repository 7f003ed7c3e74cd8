// Stand-in for BuildCraft's engine tile: facing, stroke state, tank calls handed to the engine; it has no clients to update.
package buildcraft.energy;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import net.minecraft.server.IInventory;
import net.minecraft.server.TileEntity;

public abstract class TileEngine extends TileEntity implements IPowerReceptor, IInventory, ILiquidContainer {

	public Engine engine;
	public int orientation;
	public int progressPart;
	public float serverPistonSpeed;

	public void switchOrientation() {
		for (int i = 1; i <= 6; i++) {
			Orientations side = Orientations.values()[(orientation + i) % 6];
			Position p = new Position(x, y, z, side);
			p.moveForwards(1.0);
			if (world.getTileEntity((int) p.x, (int) p.y, (int) p.z) instanceof IPowerReceptor) {
				orientation = side.ordinal();
				return;
			}
		}
	}

	/**
	 * Does nothing in this stub; in BuildCraft it sends the tile's state to clients.
	 */
	public void sendNetworkUpdate() {
	}

	public int empty(int quantity, boolean doEmpty) {
		return engine.empty(quantity, doEmpty);
	}

	public int getLiquidQuantity() {
		return engine.getLiquidQuantity();
	}

	public int getCapacity() {
		return engine.getCapacity();
	}

	public int getLiquidId() {
		return engine.getLiquidId();
	}
}
