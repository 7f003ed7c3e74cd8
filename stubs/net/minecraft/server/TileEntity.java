// Stand-in for the Minecraft server's tile entity: its world and place, tick, removal, save and load.
package net.minecraft.server;

public class TileEntity {

	public World world;
	public int x, y, z;

	public void q_() {
	}

	public void j() {
	}

	public void a(NBTTagCompound nbttagcompound) {
	}

	public void b(NBTTagCompound nbttagcompound) {
	}

	/**
	 * Minecraft's base returns null.
	 */
	public Packet d() {
		return new Packet();
	}
}
