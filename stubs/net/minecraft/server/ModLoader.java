// Stand-in for ModLoader: the blocks and tile entities that mods register, and the GUIs they open.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModLoader {

	public static final List<Block> blocks = new ArrayList<>();
	public static final Map<String, Class<?>> tileEntities = new HashMap<>();

	public static void registerBlock(Block block) {
		blocks.add(block);
	}

	public static void registerTileEntity(Class<?> tileEntityClass, String name) {
		tileEntities.put(name, tileEntityClass);
	}

	public static void openGUI(EntityHuman entityhuman, Container container) {
		container.listeners.add(entityhuman);
		entityhuman.openContainer = container;
	}
}
