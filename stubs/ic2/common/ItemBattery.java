// Stand-in for an IC2 battery item of a given tier; its stacks' damage is their charge.
package ic2.common;

import ic2.api.IElectricItem;

import net.minecraft.server.Item;

public class ItemBattery extends Item implements IElectricItem {

	private final int tier;

	public ItemBattery(int id, int tier) {
		super(id);
		this.tier = tier;
	}

	public boolean canProvideEnergy() {
		return true;
	}

	public int getTier() {
		return tier;
	}
}
