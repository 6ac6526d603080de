// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.*;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
	private final String tabLabel;

	/**
	 * Unlike the real class, the tab isn't registered.
	 */
	public CreativeTabs(String label) {
		this.tabLabel = label;
	}
	public abstract ItemStack func_78016_d();

	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : Item.field_150901_e) {
			item.func_150895_a(this, items);
		}
	}
}
