// Stand-in for IC2's item list: the matter item.
package ic2.common;

import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;

public class Ic2Items {

	public static ItemStack matter = new ItemStack(new Item(5000).id, 1, 0);
}
