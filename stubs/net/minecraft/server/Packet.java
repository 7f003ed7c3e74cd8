// Stand-in for Minecraft's network packet; this server-only stand-in sends none.
package net.minecraft.server;

public class Packet {
}
