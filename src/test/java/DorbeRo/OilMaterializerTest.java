/*
 * Checks the oil materializer tile. Matter in slot 0 becomes oil at 50 per step (the mod's ratio
 * of 5 times 10), with 100 steps per item counted down in progress. The tests also cover the
 * tank's limit and draining, the GUI's synced data and the NBT round trip.
 */
package DorbeRo;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import ic2.common.Ic2Items;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;

import org.junit.Test;

public class OilMaterializerTest {

	World world = new World();

	/**
	 * Places the block and fills slot 0 with a stack of IC2 matter of the given count.
	 */
	TileEntityOilMaterializer place(int matter) {
		world.setBlock(0, 0, 0, ElectricEngineTest.block(BlockOilMaterializer.class), 0);
		TileEntityOilMaterializer tile = (TileEntityOilMaterializer) world.getTileEntity(0, 0, 0);
		tile.setItem(0, new ItemStack(Ic2Items.matter.id, matter, 0));
		return tile;
	}

	@Test
	public void matterBecomesOilAndTheNextItemWaitsForTheLastStep() {
		TileEntityOilMaterializer tile = place(2);
		world.tick();
		assertEquals(100, tile.progress);
		assertFalse(tile.isActive());
		for (int i = 0; i < 99; i++)
			world.tick();
		assertEquals(1, tile.progress);
		// After 100 ticks, 99 steps of 50 give 4950, progress is down to 1, and one of the two
		// items is left.
		assertEquals(4950, tile.oilQty);
		assertEquals(1, tile.getItem(0).count);
		assertTrue(tile.isActive());
		world.tick();
		assertEquals(5000, tile.oilQty);
		assertEquals(100, tile.progress);
		// The last step brings the total to 5000, and the second item is taken in the same tick,
		// restarting progress at 100.
		assertNull(tile.getItem(0));
	}

	@Test
	public void theTankStopsShortOfFullAndEmptyDrains() {
		TileEntityOilMaterializer tile = place(1);
		tile.oilQty = 19950;
		world.tick();
		world.tick();
		// At 19950 oil the step that would reach 20000 is held back, so oil and progress stay put.
		assertEquals(19950, tile.oilQty);
		assertEquals(100, tile.progress);
		assertEquals(100, tile.empty(100, false));
		assertEquals(19950, tile.oilQty);
		assertEquals(100, tile.empty(100, true));
		assertEquals(19850, tile.empty(30000, true));
		// Draining without doEmpty only reports the amount. With it, 100 and then the remaining
		// 19850 are taken, and an empty tank gives 0.
		assertEquals(0, tile.empty(5, true));
		assertEquals(0, tile.fill(Orientations.XPos, 100, tile.oilID, true));
		tile.progress = 1;
		world.tick();
		// With progress forced to 1, one tick adds a single 50-oil step to the now empty tank.
		assertEquals(50, tile.oilQty);
		assertFalse(tile.isActive());
		assertEquals(0, tile.getScaledProgress(20));
		tile.setItem(0, new ItemStack(ElectricEngineTest.battery(1, 0).id, 1, 0));
		world.tick();
		// A battery is not matter, so no run starts and progress stays 0.
		assertEquals(0, tile.progress);
	}

	@Test
	public void rightClickOpensTheOilGuiThatSyncsAndTheTileSurvivesSaveAndLoad() {
		TileEntityOilMaterializer tile = place(3);
		tile.oilQty = 1000;
		tile.progress = 87;
		EntityHuman player = new EntityHuman();
		assertTrue(ElectricEngineTest.block(BlockOilMaterializer.class).interact(world, 0, 0, 0, player));
		Container container = player.openContainer;
		assertTrue(container instanceof ContainerOilMaterializer);
		assertEquals(37, container.slots.size());
		container.sync();
		assertEquals(1000, (int) player.containerData.get(0));
		assertEquals(87, (int) player.containerData.get(1));
		container.receiveData(0, 2000);
		container.receiveData(1, 25);
		assertEquals(2, tile.getScaledOil(20));
		// Progress counts down from 100, so 25 left means 75 of 100 steps are done, which scales
		// to 15 of 20.
		assertEquals(15, tile.getScaledProgress(20));
		assertEquals(15, tile.getScaledBucketProgress(20));
		tile.active = true;
		NBTTagCompound nbt = new NBTTagCompound();
		tile.b(nbt);
		TileEntityOilMaterializer loaded = new TileEntityOilMaterializer();
		loaded.a(nbt);
		assertEquals(2000, loaded.oilQty);
		assertEquals(25, loaded.progress);
		assertTrue(loaded.isActive());
		ItemStack stack = loaded.getItem(0);
		assertEquals(3, stack.count);
		// The stub's splitWithoutUpdate hands back the same stack object and empties the slot.
		assertSame(stack, loaded.splitWithoutUpdate(0));
		assertNull(loaded.getItem(0));
	}
}
