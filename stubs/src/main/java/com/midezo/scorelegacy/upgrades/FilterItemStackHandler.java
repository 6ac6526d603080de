// Library replacement: FilterItemStackHandler.
package com.midezo.scorelegacy.upgrades;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class FilterItemStackHandler implements IItemHandlerModifiable {
	private final ItemStack[] stacks;
	private final Runnable onChanged;

	public FilterItemStackHandler(int slots, Runnable onChanged) {
		stacks = new ItemStack[slots];
		java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
		this.onChanged = onChanged;
	}
	void load(int slot, ItemStack stack) {
		if (slot >= 0 && slot < stacks.length) {
			stacks[slot] = stack;
		}
	}
	public int getSlots() {
		return stacks.length;
	}
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}
	public void setStackInSlot(int slot, ItemStack stack) {
		ItemStack filter = stack.func_77946_l();
		if (!filter.func_190926_b()) {
			filter.func_190920_e(1);
		}
		stacks[slot] = filter;
		onChanged.run();
	}
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return stack;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return ItemStack.field_190927_a;
	}
	public int getSlotLimit(int slot) {
		return 1;
	}
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
