// Library replacement: InventoryHelper.
package com.midezo.scorelegacy.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.*;

public final class InventoryHelper {
	private InventoryHelper() {
	}
	public static int getCountMissingInHandler(IItemHandler handler, ItemStack filter, int expectedCount) {
		int count = 0;
		for (int slot = 0; slot < handler.getSlots() && count < expectedCount; slot++) {
			ItemStack stack = handler.getStackInSlot(slot);
			if (ItemHandlerHelper.canItemStacksStack(stack, filter)) {
				count += stack.func_190916_E();
			}
		}
		return Math.max(0, expectedCount - count);
	}
	public static ItemStack extractFromInventory(ItemStack toExtract, IItemHandler handler, boolean simulate) {
		if (toExtract.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		int remaining = toExtract.func_190916_E();
		ItemStack result = ItemStack.field_190927_a;
		for (int slot = 0; slot < handler.getSlots() && remaining > 0; slot++) {
			if (!ItemHandlerHelper.canItemStacksStack(handler.getStackInSlot(slot), toExtract)) {
				continue;
			}
			ItemStack extracted = handler.extractItem(slot, remaining, simulate);
			if (extracted.func_190926_b()) {
				continue;
			}
			remaining -= extracted.func_190916_E();
			if (result.func_190926_b()) {
				result = extracted.func_77946_l();
			} else {
				result.func_190920_e(result.func_190916_E() + extracted.func_190916_E());
			}
		}
		return result;
	}
	public static ItemStack insertIntoInventory(ItemStack stack, IItemHandler handler, boolean simulate) {
		if (stack.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		if (handler instanceof IItemHandlerSimpleInserter) {
			return ((IItemHandlerSimpleInserter) handler).insertItem(stack, simulate);
		}
		ItemStack remaining = stack.func_77946_l();
		for (int pass = 0; pass < 2 && !remaining.func_190926_b(); pass++) {
			for (int slot = 0; slot < handler.getSlots() && !remaining.func_190926_b(); slot++) {
				boolean empty = handler.getStackInSlot(slot).func_190926_b();
				if ((pass == 0) != empty) {
					remaining = handler.insertItem(slot, remaining, simulate);
				}
			}
		}
		return remaining;
	}
}
