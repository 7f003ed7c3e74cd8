// Stand-in for Minecraft's container listener: it is sent a container's numbered data.
package net.minecraft.server;

public interface ICrafting {

	void setContainerData(Container container, int i, int j);
}
