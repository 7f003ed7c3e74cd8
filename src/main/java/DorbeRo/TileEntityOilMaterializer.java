/*
 * Machine that turns an IC2 matter item into BuildCraft oil. A matter item in its one slot adds
 * 100 progress units. On each tick while progress remains and the tank has room, one unit becomes
 * OIL_MATERIALIZER_CONVERSION_RATIO * 10 oil, so one item yields 1000 times the ratio. Oil leaves
 * only through empty, and the GUI receives the oil level and progress through two data slots.
 */
package DorbeRo;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.Orientations;
import buildcraft.core.IMachine;

import ic2.common.Ic2Items;

import net.minecraft.server.BuildCraftEnergy;
import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ICrafting;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.TileEntity;
import net.minecraft.server.mod_BCIC2Crossover;

public class TileEntityOilMaterializer extends TileEntity implements ILiquidContainer, IMachine, IInventory {

	public TileEntityOilMaterializer() {
		progress = 0;
	}

	/**
	 * Tank capacity in oil units, returned by getCapacity.
	 */
	public static int MAX_LIQUID = 20000;
	
	
	/**
	 * Read once from the mod's setting when the class loads; it scales both the oil per step and
	 * the bucket bar.
	 */
	private static final int OIL_MATERIALIZER_CONVERSION_RATIO = mod_BCIC2Crossover.OilMaterializerConversionRatio;
	public int oilQty = 0;
	public int oilID = BuildCraftEnergy.oilStill.id;
	public int progress = 0;

	private ItemStack itemInInventory;
	public boolean active = false;
	
	
	
	
	
	@Override
	public boolean a(EntityHuman entityhuman) {
		return true;
	}

	@Override
	public void g() {
		
	}
	
	@Override
	public ItemStack splitStack(int i, int j) {
		ItemStack itemstack = itemInInventory.a(j);

		if (itemInInventory.count == 0) {
			itemInInventory = null;
		}

		return itemstack;
	}

	@Override
	public int empty(int quantity, boolean doEmpty) {

		if (oilQty == 0)
			return 0;

		int drained = 0;

		// Asking for more than is stored returns all of it; with doEmpty false the amount is only
		// reported, not removed.
		if (quantity > oilQty) {

			if (doEmpty) {
				drained = oilQty;
				oilQty = 0;
			} else {
				drained = oilQty;
			}

		} else {

			drained = quantity;

			if (doEmpty)
				oilQty -= quantity;
		}

		return drained;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		return 0;
	}

	@Override
	public int getCapacity() {
		return MAX_LIQUID;
	}

    public int getMaxStackSize()
    {
        return 64;
    }
    
    public String getName()
    {
    	return "Oil Materilizer";
    }

	@Override
	public int getLiquidId() {
		return oilID;
	}

	@Override
	public int getLiquidQuantity() {
		return oilQty;
	}
	public int getScaledOil(int i) {
		// Example: 10000 of 20000 oil with i 50 gives 25.
		return (int) (((float) oilQty / getCapacity()) * i);
	}

	public int getScaledProgress(int i) {
		if (progress == 0)
			return 0;		
		// Shows the fraction done, since progress counts down from 100. Example: progress 25 with
		// i 24 gives 0.75 * 24 = 18.
		return (int) (((float)(100 - progress) / 100) * i);
	}
	
	public int getScaledBucketProgress(int i) {
		if (progress == 0)
			return 0;		
		// Shows the oil made toward the next 1000 units, because 1000 / (ratio * 10) steps yield
		// 1000 oil. Example with ratio 2: that is 50 steps, so progress 30 gives (50 - 30) / 50 *
		// i = 0.4 * i.
		return (int) ((100.0F / OIL_MATERIALIZER_CONVERSION_RATIO - (progress % (1000 / (OIL_MATERIALIZER_CONVERSION_RATIO * 10)))) / (1000f / (OIL_MATERIALIZER_CONVERSION_RATIO * 10)) * i);
	}
	


	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public ItemStack getItem(int i) {
		return itemInInventory;
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public boolean manageLiquids() {
		return true;
	}

	@Override
	public boolean manageSolids() {
		return false;
	}

	
	@Override
	public void f() {
		
	}
	
	@Override
	public void a(NBTTagCompound nbttagcompound) {
		super.a(nbttagcompound);

		progress = nbttagcompound.getInt("progress");
		oilQty = nbttagcompound.getInt("oilQty");
		active = nbttagcompound.getBoolean("active");

		if (nbttagcompound.hasKey("itemInInventory")) {
			NBTTagCompound itemTag = nbttagcompound.getCompound("itemInInventory");
			itemInInventory = ItemStack.a(itemTag);
		}
	}
	
	@Override
	public void setItem(int i, ItemStack itemstack) {
		itemInInventory = itemstack;
	}

	@Override
	public void q_() {
		super.q_();

		if (progress > 0) {
	
			
			// Converts only when more than one step's oil fits, so the tank stops short of
			// MAX_LIQUID and progress waits until oil is drained. Example: with ratio 2, each step
			// adds 20 and needs more than 20 free.
			if (MAX_LIQUID - oilQty > OIL_MATERIALIZER_CONVERSION_RATIO * 10) {	
				progress--;
				oilQty += OIL_MATERIALIZER_CONVERSION_RATIO * 10;
				active = true;
			}

		}
		// A new matter item is taken only after the previous batch has finished, and each batch
		// uses exactly one item.
		if (getItem(0) != null && getItem(0).getItem()== Ic2Items.matter.getItem() && progress == 0) {
			progress += 100;
			splitStack(1, 1);		
		}
		// Checked after intake, so a batch that finishes and is replaced in the same tick stays
		// active.
		if (progress == 0)
			active = false;
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);

		nbttagcompound.setInt("progress", progress);
		nbttagcompound.setInt("oilQty", oilQty);
		nbttagcompound.setBoolean("active", active);

		if (itemInInventory != null) {
			NBTTagCompound itemTag = new NBTTagCompound();
			itemInInventory.save(itemTag);
			nbttagcompound.set("itemInInventory", itemTag);
		}
	}
	
	public void getGUINetworkData(int i, int j) {
		switch(i) {
		// Slot 0 carries the oil level and slot 1 carries progress, matching sendGUINetworkData.
		case 0:
			oilQty = j;
			break;
		case 1:
			progress = j;
			break;
		}
	}
	
	public void sendGUINetworkData(ContainerOilMaterializer container, ICrafting icrafting) {
		icrafting.setContainerData(container, 0, oilQty);
		icrafting.setContainerData(container, 1, progress);
	}
	
	@Override
	public ItemStack splitWithoutUpdate(int i) {
       // Hands back the whole stack and clears the slot.
       ItemStack stack = itemInInventory;
       itemInInventory = null;
       return stack;
	}
	
    public Container getGuiContainer(PlayerInventory inventory)
    {
        return new ContainerOilMaterializer(inventory, this);
    }

	@Override
	public ItemStack[] getContents() {
		return null;
	}

	@Override
	public void setMaxStackSize(int i) {
		
	}

}
