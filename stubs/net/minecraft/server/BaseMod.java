// Stand-in for ModLoader's mod base class: the host creates the mod and calls its load.
package net.minecraft.server;

public abstract class BaseMod {

	public abstract void load();
}
