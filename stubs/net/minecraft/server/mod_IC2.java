// Stand-in for IC2's mod class: a machine that explodes loses its block.
package net.minecraft.server;

public class mod_IC2 {

	public static void explodeMachineAt(World world, int x, int y, int z) {
		world.removeBlock(x, y, z);
	}
}
