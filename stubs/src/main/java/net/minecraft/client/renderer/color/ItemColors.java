// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.renderer.color;

import java.util.*;

import net.minecraft.item.*;

public class ItemColors {
	public final Map<Item, IItemColor> handlers = new HashMap<>();

	public void func_186730_a(IItemColor handler, Item... items) {
		for (Item item : items) {
			handlers.put(item, handler);
		}
	}
	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor handler = handlers.get(stack.func_77973_b());
		return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
	}
}
