// Stand-in for IC2's electric item helper; the charge left in a stack is kept as its damage.
package ic2.api;

import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;

public class ElectricItem {

	public static int discharge(ItemStack itemStack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
		if (((IElectricItem) Item.byId[itemStack.id]).getTier() > tier)
			return 0;
		int discharged = Math.min(amount, itemStack.damage);
		if (!simulate)
			itemStack.damage -= discharged;
		return discharged;
	}
}
