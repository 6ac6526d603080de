// Library replacement: InventoryHandler.
package com.midezo.scorelegacy.inventory;

import com.midezo.scorelegacy.upgrades.stack.StackUpgradeItem;
import com.midezo.scorelegacy.util.IItemHandlerSimpleInserter;

import java.util.*;
import java.util.function.IntConsumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.items.ItemHandlerHelper;

public class InventoryHandler implements IItemHandlerSimpleInserter {
	private static final String ITEMS_TAG = "Items";
	private static final String SLOT_TAG = "Slot";
	private static final String COUNT_TAG = "RealCount";

	private final StorageContents contents;
	private ItemStack[] stacks;
	private final List<IntConsumer> listeners = new ArrayList<>();

	InventoryHandler(StorageContents contents, int slots) {
		this.contents = contents;
		stacks = new ItemStack[slots];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}
	void setSize(int slots) {
		int old = stacks.length;
		stacks = Arrays.copyOf(stacks, slots);
		for (int slot = old; slot < slots; slot++) {
			stacks[slot] = ItemStack.field_190927_a;
		}
	}
	public void addListener(IntConsumer listener) {
		listeners.add(listener);
	}
	void clearListeners() {
		listeners.clear();
	}
	private void onContentsChanged(int slot) {
		contents.markDirty();
		for (IntConsumer listener : new ArrayList<>(listeners)) {
			listener.accept(slot);
		}
	}
	public int getStackSizeMultiplier() {
		UpgradeHandler upgradeHandler = contents.getExistingUpgradeHandler();
		double multiplier = 1;
		if (upgradeHandler != null) {
			for (int slot = 0; slot < upgradeHandler.getSlots(); slot++) {
				ItemStack upgrade = upgradeHandler.getStackInSlot(slot);
				if (upgrade.func_77973_b() instanceof StackUpgradeItem) {
					multiplier = Math.max(multiplier, ((StackUpgradeItem) upgrade.func_77973_b()).getStackSizeMultiplier());
				}
			}
		}
		return (int) multiplier;
	}
	public int getStackLimit(ItemStack stack) {
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		if (name != null) {
			for (String nonStackable : contents.getPolicy().getNonStackableItems()) {
				if (name.toString().equals(nonStackable)) {
					return stack.func_77976_d();
				}
			}
		}
		return stack.func_77976_d() * getStackSizeMultiplier();
	}
	public int getSlots() {
		return stacks.length;
	}
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}
	public int getSlotLimit(int slot) {
		return 64 * getStackSizeMultiplier();
	}
	public boolean isItemValid(int slot, ItemStack stack) {
		return stack.func_190926_b() || contents.getPolicy().isItemValid(contents, slot, stack);
	}
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !isItemValid(slot, stack)) {
			return stack;
		}
		ItemStack existing = stacks[slot];
		if (!existing.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(existing, stack)) {
			return stack;
		}
		int space = getStackLimit(stack) - existing.func_190916_E();
		if (space <= 0) {
			return stack;
		}
		int toInsert = Math.min(space, stack.func_190916_E());
		if (!simulate) {
			ItemStack result = existing.func_190926_b() ? stack.func_77946_l() : existing;
			result.func_190920_e(existing.func_190916_E() + toInsert);
			stacks[slot] = result;
			onContentsChanged(slot);
		}
		if (toInsert >= stack.func_190916_E()) {
			return ItemStack.field_190927_a;
		}
		ItemStack remainder = stack.func_77946_l();
		remainder.func_190920_e(stack.func_190916_E() - toInsert);
		return remainder;
	}
	public ItemStack insertItem(ItemStack stack, boolean simulate) {
		ItemStack remaining = stack;
		for (int pass = 0; pass < 2 && !remaining.func_190926_b(); pass++) {
			for (int slot = 0; slot < stacks.length && !remaining.func_190926_b(); slot++) {
				if ((pass == 0) != stacks[slot].func_190926_b()) {
					remaining = insertItem(slot, remaining, simulate);
				}
			}
		}
		return remaining;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		if (amount <= 0 || existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		int toExtract = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
		ItemStack extracted = existing.func_77946_l();
		extracted.func_190920_e(toExtract);
		if (!simulate) {
			if (toExtract >= existing.func_190916_E()) {
				stacks[slot] = ItemStack.field_190927_a;
			} else {
				ItemStack rest = existing.func_77946_l();
				rest.func_190920_e(existing.func_190916_E() - toExtract);
				stacks[slot] = rest;
			}
			onContentsChanged(slot);
		}
		return extracted;
	}
	NBTTagCompound serializeNBT() {
		NBTTagList items = new NBTTagList();
		for (int slot = 0; slot < stacks.length; slot++) {
			if (!stacks[slot].func_190926_b()) {
				NBTTagCompound entry = stacks[slot].func_77955_b(new NBTTagCompound());
				entry.func_74768_a(SLOT_TAG, slot);
				entry.func_74768_a(COUNT_TAG, stacks[slot].func_190916_E());
				items.func_74742_a(entry);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a(ITEMS_TAG, items);
		return nbt;
	}
	void deserializeNBT(NBTTagCompound nbt) {
		Arrays.fill(stacks, ItemStack.field_190927_a);
		NBTTagList items = nbt.func_150295_c(ITEMS_TAG, 10);
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound entry = items.func_150305_b(i);
			int slot = entry.func_74762_e(SLOT_TAG);
			if (slot >= 0 && slot < stacks.length) {
				ItemStack stack = new ItemStack(entry);
				stack.func_190920_e(entry.func_74762_e(COUNT_TAG));
				stacks[slot] = stack;
			}
		}
	}
}
