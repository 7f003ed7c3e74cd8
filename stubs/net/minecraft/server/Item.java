// Stand-in for Minecraft's item: an id, and the table of items by id.
package net.minecraft.server;

public class Item {

	public static final Item[] byId = new Item[32000];
	public final int id;

	public Item(int id) {
		this.id = id;
		byId[id] = this;
	}
}
