// Stand-in for the Minecraft server's world: blocks with their metadata and tiles, redstone power, time and dropped items.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class World {

	public boolean isClient;
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Map<List<Integer>, Integer> data = new HashMap<>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<>();
	private final Set<List<Integer>> powered = new HashSet<>();
	private long time;

	public void setBlock(int x, int y, int z, Block block, int metadata) {
		List<Integer> at = List.of(x, y, z);
		blocks.put(at, block);
		data.put(at, metadata);
		if (block instanceof BlockContainer) {
			TileEntity tile = ((BlockContainer) block).createTileEntity();
			tile.world = this;
			tile.x = x;
			tile.y = y;
			tile.z = z;
			tiles.put(at, tile);
		}
		block.onPlace(this, x, y, z);
	}

	public void removeBlock(int x, int y, int z) {
		List<Integer> at = List.of(x, y, z);
		Block block = blocks.remove(at);
		if (block != null)
			block.onRemove(this, x, y, z);
		data.remove(at);
		TileEntity tile = tiles.remove(at);
		if (tile != null)
			tile.j();
	}

	public void setPowered(int x, int y, int z, boolean on) {
		if (on)
			powered.add(List.of(x, y, z));
		else
			powered.remove(List.of(x, y, z));
	}

	public void tick() {
		time++;
		for (TileEntity tile : new ArrayList<>(tiles.values()))
			tile.q_();
	}

	public TileEntity getTileEntity(int x, int y, int z) {
		return tiles.get(List.of(x, y, z));
	}

	public int getData(int x, int y, int z) {
		return data.getOrDefault(List.of(x, y, z), 0);
	}

	/**
	 * Only positions marked through setPowered count as powered in this stub, unlike the game,
	 * which works out power from the redstone around the block.
	 */
	public boolean isBlockIndirectlyPowered(int x, int y, int z) {
		return powered.contains(List.of(x, y, z));
	}

	public long getTime() {
		return time;
	}
}
