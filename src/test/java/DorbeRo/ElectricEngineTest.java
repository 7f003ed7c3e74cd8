/*
 * Drives the electric engine through the stub host. Each test loads the mod and places engine
 * blocks whose metadata picks the kind. It then ticks the world, offers EU through the energy net,
 * inserts batteries, sets redstone power or opens the GUI, and checks the EU store, engine energy,
 * burn and stroke. Engines sit at x = kind * 2, leaving a gap so that no two are neighbours unless
 * a test places one in front. The world field is fresh for each test, since JUnit makes a new
 * instance per test method.
 */
package DorbeRo;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;
import buildcraft.energy.PneumaticPowerProvider;

import ic2.api.Direction;
import ic2.api.EnergyNet;
import ic2.common.ItemBattery;

import net.minecraft.server.Block;
import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_BCIC2Crossover;

import org.junit.Test;

public class ElectricEngineTest {

	World world = new World();

	/** Loads the mod as the host does and returns its block of the given class. */
	static Block block(Class<? extends Block> kind) {
		// Clearing first keeps blocks from earlier loads out of the search. Each call therefore
		// returns a new block instance, and get throws if the mod registers no block of that
		// class.
		ModLoader.blocks.clear();
		new mod_BCIC2Crossover().load();
		return ModLoader.blocks.stream().filter(kind::isInstance).findFirst().get();
	}

	TileEntityElectricEngine place(int x, int kind) {
		world.setBlock(x, 0, 0, block(BlockElectricEngine.class), kind);
		return (TileEntityElectricEngine) world.getTileEntity(x, 0, 0);
	}

	/**
	 * Returns the part of the amount no sink took: 0 means all of it was stored, and the full
	 * amount means no engine accepted any.
	 */
	int emit(int amount) {
		return EnergyNet.getForWorld(world).emitEnergyFrom(null, Direction.XN, amount);
	}

	/**
	 * The item id is 300 + tier, one id per tier, and the charge goes into the stack's damage,
	 * where the stub ElectricItem reads it.
	 */
	static ItemStack battery(int tier, int charge) {
		return new ItemStack(new ItemBattery(300 + tier, tier).id, 1, charge);
	}

	@Test
	public void loadingRegistersBlocksAndTilesAndMetadataPicksTheKind() {
		assertNotNull(block(BlockOilMaterializer.class));
		assertEquals(TileEntityElectricEngine.class, ModLoader.tileEntities.get("ElectricEngine"));
		assertEquals(TileEntityOilMaterializer.class, ModLoader.tileEntities.get("OilMaterializer"));
		Class<?>[] kinds = { SmallElectricEngine.class, MediumElectricEngine.class, LargeElectricEngine.class, IndustrialElectricEngine.class };
		for (int kind = 0; kind < 4; kind++) {
			TileEntityElectricEngine tile = place(kind * 2, kind);
			// The engine object is only expected after a tick, not at placement, so the class is
			// checked after one.
			world.tick();
			assertEquals(kinds[kind], tile.engine.getClass());
		}
	}

	@Test
	public void joinsTheEnergyNetOnFirstTickStoresEuAndLeavesWhenRemoved() {
		TileEntityElectricEngine tile = place(0, 0);
		// Before the first tick the engine is not in the net, so all 32 EU come back; after that
		// tick, all 32 are stored.
		assertEquals(32, emit(32));
		world.tick();
		assertEquals(0, emit(32));
		assertEquals(32, tile.engine.ICenergy);
		tile.setItem(0, battery(1, 5));
		// Removal takes the tile out of the net, so offered EU comes back again. It also drops the
		// battery with its charge of 5 unchanged.
		world.removeBlock(0, 0, 0);
		assertFalse(tile.isAddedToEnergyNet());
		assertEquals(32, emit(32));
		assertEquals(5, world.drops.get(0).damage);
	}

	@Test
	public void fullStorageReturnsTheExcessAndOverVoltageExplodes() {
		TileEntityElectricEngine tile = place(0, 0);
		world.tick();
		tile.engine.ICenergy = 740;
		// The Small store holds 750: from 740, 10 of the 32 EU fit and 22 return; once full, all
		// 32 return.
		assertEquals(22, emit(32));
		assertEquals(750, tile.engine.ICenergy);
		assertEquals(32, emit(32));
		tile.engine.ICenergy = 0;
		// 32 EU per offer is accepted, but 33 stores nothing and leaves no tile at the spot.
		emit(33);
		assertEquals(0, tile.engine.ICenergy);
		assertNull(world.getTileEntity(0, 0, 0));
	}

	@Test
	public void aBatteryTopsUpToTheFreeSpace() {
		TileEntityElectricEngine tile = place(0, 0);
		// A tier 1 battery with 1000 charge fills the 750 free EU in one tick and keeps 1000 - 750
		// = 250.
		tile.setItem(0, battery(1, 1000));
		world.tick();
		assertEquals(750, tile.engine.ICenergy);
		assertEquals(250, tile.getItem(0).damage);
	}

	@Test
	public void theBatteryTierFollowsTheKind() {
		// Each row holds kind, battery tier and the EU expected after one tick with a 10000
		// charge. Medium takes nothing from tier 2. Large fills its 3000 from tier 2 but takes
		// nothing from tier 3. Industrial fills its 6000 from tier 3.
		int[][] kindTierStored = { { 1, 2, 0 }, { 2, 2, 3000 }, { 2, 3, 0 }, { 3, 3, 6000 } };
		for (int[] c : kindTierStored) {
			TileEntityElectricEngine tile = place(c[0] * 2, c[0]);
			tile.setItem(0, battery(c[1], 10000));
			world.tick();
			assertEquals(c[2], tile.engine.ICenergy);
			// Two rows use kind 2 at x = 4, so each block is removed before the next row places
			// its own.
			world.removeBlock(c[0] * 2, 0, 0);
		}
	}

	@Test
	public void redstoneBurnsStoredEuIntoEngineEnergy() {
		TileEntityElectricEngine tile = place(0, 0);
		world.tick();
		tile.engine.ICenergy = 23;
		world.setPowered(0, 0, 0, true);
		for (int i = 0; i < 10; i++)
			world.tick();
		// Ten powered ticks spend 20 of the 23 EU for 8 engine energy, leaving 3 EU and no burn
		// running.
		assertEquals(8, tile.engine.energy);
		assertEquals(3, tile.engine.ICenergy);
		assertFalse(tile.isBurning());
	}

	@Test
	public void theBurnStopsWithoutPowerAndOneShortOfMaxEnergyAndEfficiencyFollowsTheStage() {
		TileEntityElectricEngine tile = place(0, 0);
		world.tick();
		SmallElectricEngine engine = (SmallElectricEngine) tile.engine;
		engine.ICenergy = 100;
		world.setPowered(0, 0, 0, true);
		world.tick();
		world.setPowered(0, 0, 0, false);
		world.tick();
		// Cutting the power after one powered tick ends the burn with all 100 EU still stored.
		assertEquals(0, engine.burnTime);
		assertEquals(100, engine.ICenergy);
		engine.energy = 999;
		world.setPowered(0, 0, 0, true);
		world.tick();
		world.tick();
		// At 999, one short of the maximum, powered ticks neither spend EU nor add energy.
		assertEquals(999, engine.energy);
		assertEquals(100, engine.ICenergy);
		// The stub stage is min(3, energy * 4 / maxEnergy). 999 * 4 / 1000 = 3 gives Red, with
		// speed 0.020 and efficiency 10; 0 gives Blue, with 0.04 and 5. Efficiency is read right
		// after getPistonSpeed with no tick between.
		assertEquals(0.020F, engine.getPistonSpeed(), 0);
		assertEquals(10, engine.efficiency, 0);
		engine.energy = 0;
		assertEquals(0.04F, engine.getPistonSpeed(), 0);
		assertEquals(5, engine.efficiency, 0);
	}

	@Test
	public void facesTheReceptorAndDeliversEnergyOnlyToAnExactlyPneumaticProvider() {
		for (boolean exact : new boolean[] { true, false }) {
			world = new World();
			TileEntityElectricEngine front = place(1, 0), tile = place(0, 0);
			// front is placed first, so it is already there when tile is placed, and tile faces
			// XPos toward it before any tick.
			assertEquals(Orientations.XPos.ordinal(), tile.orientation);
			if (!exact)
				front.setPowerProvider(new PneumaticPowerProvider() {
				});
			world.tick();
			tile.engine.energy = 50;
			world.setPowered(0, 0, 0, true);
			for (int i = 0; i < 20; i++)
				world.tick();
			assertEquals(exact ? 50 : 0, front.engine.energy);
			assertEquals(exact ? 0 : 50, tile.engine.energy);
		}
	}

	@Test
	public void eachKindSurvivesSaveAndLoad() {
		for (int kind = 0; kind < 4; kind++) {
			TileEntityElectricEngine tile = place(kind * 2, kind);
			world.tick();
			ElectricEngine engine = tile.engine;
			// Orientation 3 is ZPos in the order YNeg, YPos, ZNeg, ZPos, XNeg, XPos, and the
			// loaded engine must report ZPos.
			tile.orientation = 3;
			engine.progress = 0.25F;
			engine.energy = 7;
			engine.ICenergy = 40;
			engine.burnTime = 6;
			engine.totalBurnTime = 8;
			tile.setItem(0, battery(1, 9));
			NBTTagCompound nbt = new NBTTagCompound();
			tile.b(nbt);
			TileEntityElectricEngine loaded = new TileEntityElectricEngine();
			loaded.a(nbt);
			// The fresh tile is expected to rebuild the same kind and get back every value set
			// above, including the battery's charge of 9.
			assertEquals(engine.getClass(), loaded.engine.getClass());
			assertEquals(Orientations.ZPos, loaded.engine.orientation);
			assertEquals(0.25F, loaded.engine.progress, 0);
			assertEquals(7, loaded.engine.energy);
			assertEquals(40, loaded.engine.ICenergy);
			assertEquals(6, loaded.engine.burnTime);
			assertEquals(8, loaded.engine.totalBurnTime);
			assertEquals(9, loaded.getItem(0).damage);
		}
	}

	@Test
	public void theClientPacketBuildsTheEngineAndAClientWorldOnlyAnimates() {
		TileEntityElectricEngine tile = place(0, 0);
		// The engine is not built at placement.
		assertNull(tile.engine);
		tile.d();
		tile.engine.ICenergy = 100;
		NBTTagCompound nbt = new NBTTagCompound();
		tile.b(nbt);
		world = new World();
		// In a client world the same compound is read into a fresh client tile.
		world.isClient = true;
		TileEntityElectricEngine client = place(0, 0);
		client.a(nbt);
		client.progressPart = 1;
		client.serverPistonSpeed = 0.25F;
		world.setPowered(0, 0, 0, true);
		world.tick();
		// The stroke is expected at 0.25 after one tick and back at 0 four ticks later. The
		// unchanged 100 EU and zero burnTime show that the client neither burns nor spends EU
		// despite power.
		assertEquals(0.25F, client.engine.progress, 0);
		for (int i = 0; i < 4; i++)
			world.tick();
		assertEquals(0, client.engine.progress, 0);
		assertEquals(100, client.engine.ICenergy);
		assertEquals(0, client.engine.burnTime);
	}

	@Test
	public void rightClickOpensTheEngineGuiThatSyncsIcEnergy() {
		TileEntityElectricEngine tile = place(0, 0);
		// The engine takes no liquid, before or after the first tick.
		assertEquals(0, tile.fill(Orientations.XPos, 100, 1, true));
		world.tick();
		assertEquals(0, tile.fill(Orientations.XPos, 100, 1, true));
		tile.engine.ICenergy = 321;
		EntityHuman player = new EntityHuman();
		assertTrue(block(BlockElectricEngine.class).interact(world, 0, 0, 0, player));
		Container container = player.openContainer;
		assertTrue(container instanceof ContainerElectricEngine);
		// Slot 0 is the tile's battery slot and slots 1 to 36 are the player's.
		assertEquals(37, container.slots.size());
		assertSame(tile, container.slots.get(0).inventory);
		container.sync();
		// Index 0 of the GUI data carries ICenergy, both out to the listener and back in through
		// receiveData.
		assertEquals(321, (int) player.containerData.get(0));
		container.receiveData(0, 99);
		assertEquals(99, tile.engine.ICenergy);
		tile.engine.burnTime = 3;
		tile.engine.totalBurnTime = 12;
		// 3 of 12 burn ticks left scales to 3 * 20 / 12 = 5.
		assertEquals(5, tile.getScaledBurnTime(20));
		tile.setItem(0, battery(1, 0));
		tile.getItem(0).count = 2;
		assertEquals(1, tile.splitStack(0, 1).count);
		tile.splitStack(0, 1);
		// Splitting off the last item leaves the slot null, not an empty stack.
		assertNull(tile.getItem(0));
	}
}
