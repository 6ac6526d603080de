// Library replacement: ItemStackKey.
package com.midezo.scorelegacy.util;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public final class ItemStackKey {
	private final ItemStack stack;

	public ItemStackKey(ItemStack stack) {
		this.stack = stack.func_77946_l();
		this.stack.func_190920_e(1);
	}
	public ItemStack getStack() {
		return stack;
	}
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ItemStackKey)) {
			return false;
		}
		ItemStack other = ((ItemStackKey) o).stack;
		return stack.func_77973_b() == other.func_77973_b() && stack.func_77960_j() == other.func_77960_j()
				&& Objects.equals(stack.func_77978_p(), other.func_77978_p());
	}
	public int hashCode() {
		return Objects.hash(stack.func_77973_b(), stack.func_77960_j(), stack.func_77978_p());
	}
}
