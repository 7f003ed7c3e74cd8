// Stand-in for Minecraft's player: its inventory, its open GUI and, as a listener, the container data it was sent.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class EntityHuman implements ICrafting {

	public final PlayerInventory inventory = new PlayerInventory();
	public Container openContainer;
	public final Map<Integer, Integer> containerData = new HashMap<>();

	public void setContainerData(Container container, int i, int j) {
		containerData.put(i, j);
	}
}
