// Stand-in for BuildCraft's side check: whether a world is a client's.
package buildcraft.api;

import net.minecraft.server.World;

public class APIProxy {

	public static boolean isClient(World world) {
		return world.isClient;
	}
}
