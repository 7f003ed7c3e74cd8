// Stand-in for Minecraft's item stack: an item id, a count and a damage value, split, saved and loaded.
package net.minecraft.server;

public class ItemStack {

	public int id, count, damage;

	public ItemStack(int id, int count, int damage) {
		this.id = id;
		this.count = count;
		this.damage = damage;
	}

	public ItemStack a(int i) {
		i = Math.min(i, count);
		count -= i;
		return new ItemStack(id, i, damage);
	}

	public Item getItem() {
		return Item.byId[id];
	}

	public static ItemStack a(NBTTagCompound nbttagcompound) {
		return new ItemStack(nbttagcompound.getInt("id"), nbttagcompound.getInt("count"), nbttagcompound.getInt("damage"));
	}

	/**
	 * Minecraft saves a short id, byte Count and short Damage.
	 */
	public NBTTagCompound save(NBTTagCompound nbttagcompound) {
		nbttagcompound.setInt("id", id);
		nbttagcompound.setInt("count", count);
		nbttagcompound.setInt("damage", damage);
		return nbttagcompound;
	}
}
