/*
 * Block entity that hosts one electric engine, chosen by block metadata or the saved kind, and
 * links it to both the IC2 energy net and BuildCraft power. It registers with the energy net and
 * forwards injected energy to the engine. It also tops up the engine's IC energy from a battery in
 * its single inventory slot. On each server tick it runs a piston stroke: a powered engine that
 * can deliver energy to a pneumatic receptor in front starts a stroke, hands the energy over at
 * half stroke, ends the stroke at full, and then calls burn. Clients only animate, using
 * serverPistonSpeed.
 */
package DorbeRo;

import buildcraft.api.APIProxy;
import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;
import buildcraft.energy.Engine;
import buildcraft.energy.IEngineProvider;
import buildcraft.energy.PneumaticPowerProvider;
import buildcraft.energy.TileEngine;

import ic2.api.Direction;
import ic2.api.ElectricItem;
import ic2.api.EnergyNet;
import ic2.api.IElectricItem;
import ic2.api.IEnergySink;
import ic2.platform.Platform;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class TileEntityElectricEngine extends TileEngine implements IEnergySink, IEngineProvider {
	
	/**
	 * Shadows the parent's engine field; every place that builds an engine also assigns
	 * super.engine, so both fields refer to the same object.
	 */
	public ElectricEngine engine;
	boolean lastPower = false;
	private ItemStack itemInInventory;
	private boolean init = false;
	/**
	 * BuildCraft power buffer; initialize configures it, q_ updates it every tick, and doWork
	 * moves its energy into the engine.
	 */
	PowerProvider provider = PowerFramework.currentFramework.createPowerProvider();

	
	public void initialize() {
				
		// Engine creation and provider setup run only on the server; init is set on both sides, so
		// this runs once per load.
		if (!APIProxy.isClient(world)) {
			if (engine == null)
				createEngineIfNeeded();
		
			engine.orientation = Orientations.values()[orientation];

	        // Limits come from the engine subtype, so initialize needs the engine to exist first.
	        provider.configure(0, 1, engine.maxEnergyReceived(), 1, engine.maxEnergyExtracted); 

			engine.progress = 0;
		}
		
		init = true;
	}
	
	

	
	@Override
	public void q_() {
		
		if (!init) {
			initialize();
			init = true;
		}	
		
        if (this instanceof IPowerReceptor) {
            
            getPowerProvider().update(this);
        }
		
		// Registers once with the IC2 energy net; j removes it, and the engine's flag keeps
		// registration and removal paired.
		if (Platform.isSimulating() && !engine.ICaddedToEnergyNet) {
			EnergyNet.getForWorld(world).addTileEntity(this);
			engine.ICaddedToEnergyNet = true;
		}
		

		if (engine == null)
			return;
				
		// The client only advances the animation at the speed sent by the server and resets after
		// a full stroke.
		if (APIProxy.isClient(world)) {
			if (progressPart != 0) {
				engine.progress += serverPistonSpeed;

				if (engine.progress > 1) {


					engine.progress = 0;
					progressPart = 0;
				}
			}

			return;
		}
		
		// Battery top-up asks the item in slot 0 for only the missing amount. Example: a small
		// engine holding 700 of 750 requests 50.
		if (engine.ICenergy < engine.ICmaxEnergy && getItem(0) != null && Item.byId[getItem(0).id] instanceof IElectricItem) {
			IElectricItem battery = (IElectricItem)Item.byId[getItem(0).id];
			if (battery.canProvideEnergy())
			{
				byte tier;

				// Tier passed to discharge: 2 for the large engine, 3 for the industrial one, 1
				// for any other kind.
				if (engine instanceof LargeElectricEngine)
					tier = 2;
				else if (engine instanceof IndustrialElectricEngine)
					tier = 3;
				else
					tier = 1;
				
				
				 int discharged =  ElectricItem.discharge(this.getItem(0), engine.ICmaxEnergy - engine.ICenergy, tier, false, false);
				 engine.ICenergy += discharged;
				
			}
		}
		
		engine.update();

		boolean powered = world.isBlockIndirectlyPowered(x, y, z);

		if (progressPart != 0) {
			engine.progress += engine.getPistonSpeed();

			// At half stroke this call passes true, unlike the probe below, so energy is actually
			// taken and handed to the receptor's provider.
			if (engine.progress > 0.5 && progressPart == 1) {
				progressPart = 2;

				Position p = new Position(x, y, z, engine.orientation);
				p.moveForwards(1.0);
				TileEntity tile = world.getTileEntity((int) p.x, (int) p.y, (int) p.z);
				
				if (isPoweredTile(tile)) {
					IPowerReceptor receptor = (IPowerReceptor) tile;
					
			        int extracted = engine.extractEnergy(receptor.getPowerProvider().minEnergyReceived, receptor.getPowerProvider().maxEnergyReceived, true);
			        
			        if (extracted > 0)
			        	receptor.getPowerProvider().receiveEnergy(extracted);
										
				}

			} else if (engine.progress >= 1) {
				// The full stroke ends the cycle, so the powered branch can start a new one.
				engine.progress = 0;
				progressPart = 0;
			}
		} else if (powered) {

			Position p = new Position(x, y, z, engine.orientation);
			p.moveForwards(1.0);
			TileEntity tile = world.getTileEntity((int) p.x, (int) p.y, (int) p.z);

			if (isPoweredTile(tile)) 
			{
				IPowerReceptor receptor = (IPowerReceptor) tile;
		        // Probes with false; only a positive result starts a stroke and syncs clients.
		        int extracted = engine.extractEnergy(receptor.getPowerProvider().minEnergyReceived, receptor.getPowerProvider().maxEnergyReceived, false);

		        if (extracted > 0) {
			        progressPart = 1;
			        sendNetworkUpdate();
		        }
			}

		} else {
			// Idle engines still resend their state once every 20 world ticks.
			if (world.getTime() % 20 == 0)
				sendNetworkUpdate();
		}
		// Burn runs last, after any delivery, converting IC energy into engine energy for later
		// strokes.
		engine.burn();
	}
	
	@Override
	public void j()
	{
	    // Undoes the energy-net registration from q_ before the parent's removal logic runs.
	    if (Platform.isSimulating() && engine.ICaddedToEnergyNet)
	    {
	        EnergyNet.getForWorld(world).removeTileEntity(this);
	        engine.ICaddedToEnergyNet = false;
	    }
		
		
		super.j();
	}
	
	
	private void createEngineIfNeeded() {
		
		if (engine == null) {

			// Block metadata 0 to 3 selects the small, medium, large or industrial engine.
			int metadata = world.getData(x,y,z);
			
			switch (metadata) {
			case 0:
				engine = new SmallElectricEngine(this);
				break;
			case 1:
				engine = new MediumElectricEngine(this);
				break;
			case 2:
				engine = new LargeElectricEngine(this);
				break;
			case 3:
				engine = new IndustrialElectricEngine(this);
				break;
			}
			
			super.engine = engine;
			
			engine.orientation = Orientations.values()[orientation];
		}
	}
	
	@Override
	public void switchOrientation() {
		super.switchOrientation();
	
	}
	
	public void delete()
	{
		engine.delete();
	}
	
	@Override
	public void a(NBTTagCompound nbttagcompound) {
		
		// The kind that b saved from block metadata picks the engine class, and super.engine is
		// set before super.a runs.
		int metadata = nbttagcompound.getInt("kind");
		
		switch (metadata) {
		case 0:
			engine = new SmallElectricEngine(this);
			break;
		case 1:
			engine = new MediumElectricEngine(this);
			break;
		case 2:
			engine = new LargeElectricEngine(this);
			break;
		case 3:
			engine = new IndustrialElectricEngine(this);
			break;
		}

		super.engine = engine;	
		super.a(nbttagcompound);
		
		orientation = nbttagcompound.getInt("orientation");
		// Stored engine fields are restored after the parent has read its own data.
		engine.progress = nbttagcompound.getFloat("progress");
		engine.energy = nbttagcompound.getInt("energy");
		
		engine.orientation = Orientations.values()[orientation];
		
		if (nbttagcompound.hasKey("itemInventory")) {
			NBTTagCompound itemTag = nbttagcompound.getCompound("itemInventory");
			itemInInventory = ItemStack.a(itemTag);
		}
		
		engine.readFromNBT(nbttagcompound);

	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		// The kind is taken from the block's metadata at save time, so a picks the same subtype on
		// load.
		nbttagcompound.setInt("kind", world.getData(x,y,z));
		nbttagcompound.setInt("orientation", orientation);
		nbttagcompound.setFloat("progress", engine.progress);
		nbttagcompound.setInt("energy", engine.energy);

		if (itemInInventory != null) {
			NBTTagCompound itemTag = new NBTTagCompound();
			itemInInventory.save(itemTag);
			nbttagcompound.set("itemInventory", itemTag);
		}
		
		// The engine writes its own extra fields before the parent saves.
		engine.writeToNBT(nbttagcompound);

		super.b(nbttagcompound);
	}

	public int getSize() {
		return 1;
	}

	/**
	 * Single-slot inventory: every index returns the same stack.
	 */
	public ItemStack getItem(int i) {
		return itemInInventory;
	}
	
	

	

	@Override
	public ItemStack splitStack(int i, int j) {
		// Takes j items from the slot and empties the slot when its count reaches zero.
		ItemStack itemstack = itemInInventory.a(j);

		if (itemInInventory.count == 0) {
			itemInInventory = null;
		}

		return itemstack;
	}
	
	

	@Override
	public void setItem(int i, ItemStack itemstack) {
		itemInInventory = itemstack;
	}

	public String getName() {
		return "Engine";
	}

	public int getMaxStackSize() {
		return 64;
	}

	public boolean a(EntityHuman entityhuman) {
		return true;
	}

    public boolean isBurning()
    {
    	if (engine != null && engine.isBurning())
    		return true;
    return false;
    }
    
	public int getScaledBurnTime(int j) {
		return engine.getScaledBurnTime(j);
	}

	/**
	 * Returns the Packet used to initialize the tile entity on the client.
	 */
	@Override
	public Packet d() {
		// Makes sure the engine exists before the parent builds the description packet.
		createEngineIfNeeded();
		return super.d();
	}

	/**
	 * Specify the instance (and sub-class) of the engine provider
	 * 
	 * @param provider
	 */
	public void setPowerProvider(PowerProvider provider) {
		this.provider = provider;
	}

	/**
	 * Gets access to the provider for engine internal, full management of
	 * energies and access to fine tuning.
	 */
	@Override
	public PowerProvider getPowerProvider() {
		return provider;
	}

	/**
	 * Moves energy from the power provider into the engine (server side only).
	 */
	public void doWork() {
		if (APIProxy.isClient(world))
			return;

		// Moves between 1 and maxEnergyReceived from the provider into the engine's buffer.
		engine.addEnergy(provider.useEnergy(1, engine.maxEnergyReceived(), true));
	}

	/**
	 * 
	 * @param tile
	 *            - tile to check for
	 * @return true if it is a tile with pneumatic power
	 */
	public boolean isPoweredTile(TileEntity tile) {
		if (tile instanceof IPowerReceptor) {
			IPowerReceptor receptor = (IPowerReceptor) tile;
			PowerProvider provider = receptor.getPowerProvider();
			// Compares the exact class, so providers that subclass PneumaticPowerProvider are not
			// treated as powered.
			if (provider != null && provider.getClass().equals(PneumaticPowerProvider.class))
				return true;
		}
		return false;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		// Accepts no liquid before initialization or for the small engine; other kinds delegate to
		// their engine.
		if (init) {
			if (engine instanceof SmallElectricEngine || engine == null)
				return 0;
			else
				return engine.fill(from, quantity, id, doFill);
		}
		else
			return 0;
	}

	@Override
	public int powerRequest() {
		return 0;
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, Direction direction) {
		return true;
	}

	@Override
	public boolean isAddedToEnergyNet() {
		
		if (engine == null)
			return false;
		
		return engine.ICaddedToEnergyNet;
	}

	@Override
	public boolean demandsEnergy() {
		// Creates the engine on demand, as injectEnergy and getEngine also do, so these work even
		// before initialize has run.
		if (engine == null)
			createEngineIfNeeded();
		return engine.demandsEnergy();
	}

	@Override
	public int injectEnergy(Direction direction, int amount) {
		if (engine == null)
			createEngineIfNeeded();
		return engine.injectEnergy(direction, amount);
	}

    public void onBlockPlaced(World world, int i, int j, int k, int l)
    {
    	
    	
        TileEngine tileengine = (TileEngine)world.getTileEntity(i, j, k);
        // Starts from the upward facing and leaves the final choice to switchOrientation.
        tileengine.orientation = Orientations.YPos.ordinal();
        tileengine.switchOrientation();
        
    }

	@Override
	public Engine getEngine() {
		
		if (engine == null)
			createEngineIfNeeded();
		
		return engine;
		
	}

    public Container getGuiContainer(PlayerInventory inventory)
    {
        return new ContainerElectricEngine(inventory, this);
    }


}
