// The host's part: loads the mod as the server would, builds a small world, feeds and ticks it, and prints what the mod computed.
import DorbeRo.TileEntityElectricEngine;
import DorbeRo.TileEntityOilMaterializer;

import ic2.api.Direction;
import ic2.api.EnergyNet;
import ic2.common.Ic2Items;
import ic2.common.ItemBattery;

import net.minecraft.server.BaseMod;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;
import net.minecraft.server.World;

public class Example {

	public static void main(String[] args) throws Exception {
		((BaseMod) Class.forName("net.minecraft.server.mod_BCIC2Crossover").getDeclaredConstructor().newInstance()).load();
		World world = new World();
		world.setBlock(1, 0, 0, ModLoader.blocks.get(0), 0);
		world.setBlock(0, 0, 0, ModLoader.blocks.get(0), 0);
		world.setBlock(0, 2, 0, ModLoader.blocks.get(1), 0);
		TileEntityElectricEngine engine = (TileEntityElectricEngine) world.getTileEntity(0, 0, 0);
		TileEntityElectricEngine front = (TileEntityElectricEngine) world.getTileEntity(1, 0, 0);
		TileEntityOilMaterializer materializer = (TileEntityOilMaterializer) world.getTileEntity(0, 2, 0);
		world.tick();
		int returned = EnergyNet.getForWorld(world).emitEnergyFrom(null, Direction.XN, 32);
		System.out.println("32 EU offered: " + (32 - returned) + " stored by the engines, " + returned + " returned");
		engine.setItem(0, new ItemStack(new ItemBattery(300, 1).id, 1, 10000));
		materializer.setItem(0, new ItemStack(Ic2Items.matter.id, 2, 0));
		world.setPowered(0, 0, 0, true);
		for (int i = 0; i < 200; i++)
			world.tick();
		System.out.println("After 200 powered ticks: EU stored " + engine.engine.ICenergy + ", battery charge left "
				+ engine.getItem(0).damage + ", engine energy " + engine.engine.energy + ", received by the engine in front "
				+ front.engine.energy + ", oil made " + materializer.oilQty);
	}
}
