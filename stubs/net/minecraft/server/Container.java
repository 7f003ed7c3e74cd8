// Stand-in for Minecraft's container: the slots of an open GUI, the players listening to it, and its data sync.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {

	public final List<Slot> slots = new ArrayList<>();
	public final List<ICrafting> listeners = new ArrayList<>();

	protected void addSlot(Slot slot) {
		slots.add(slot);
	}

	public abstract void sync();

	public abstract void receiveData(int i, int j);

	public abstract boolean canUse(EntityHuman entityhuman);
}
