// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.*;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() {
		this(1);
	}
	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}
	public ItemStackHandler(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}
	public void setSize(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}
	public void setStackInSlot(int slot, ItemStack stack) {
		validateSlotIndex(slot);
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}
	public int getSlots() {
		return stacks.size();
	}
	public ItemStack getStackInSlot(int slot) {
		validateSlotIndex(slot);
		return stacks.get(slot);
	}
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !isItemValid(slot, stack)) {
			return stack;
		}
		validateSlotIndex(slot);
		ItemStack existing = stacks.get(slot);
		int limit = getStackLimit(slot, stack);
		if (!existing.func_190926_b()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) {
				return stack;
			}
			limit -= existing.func_190916_E();
		}
		if (limit <= 0) {
			return stack;
		}
		boolean reachedLimit = stack.func_190916_E() > limit;
		if (!simulate) {
			if (existing.func_190926_b()) {
				stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack);
			} else {
				existing.func_190920_e(existing.func_190916_E() + (reachedLimit ? limit : stack.func_190916_E()));
			}
			onContentsChanged(slot);
		}
		return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount == 0) {
			return ItemStack.field_190927_a;
		}
		validateSlotIndex(slot);
		ItemStack existing = stacks.get(slot);
		if (existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		int toExtract = Math.min(amount, existing.func_77976_d());
		if (existing.func_190916_E() <= toExtract) {
			if (!simulate) {
				stacks.set(slot, ItemStack.field_190927_a);
				onContentsChanged(slot);
				return existing;
			}
			return existing.func_77946_l();
		}
		if (!simulate) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - toExtract));
			onContentsChanged(slot);
		}
		return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
	}
	public int getSlotLimit(int slot) {
		return 64;
	}
	protected int getStackLimit(int slot, ItemStack stack) {
		return Math.min(getSlotLimit(slot), stack.func_77976_d());
	}
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
	public NBTTagCompound serializeNBT() {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74768_a("Slot", i);
				stacks.get(i).func_77955_b(itemTag);
				list.func_74742_a(itemTag);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}
	public void deserializeNBT(NBTTagCompound nbt) {
		setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size());
		NBTTagList list = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound itemTag = list.func_150305_b(i);
			int slot = itemTag.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.size()) {
				stacks.set(slot, new ItemStack(itemTag));
			}
		}
		onLoad();
	}
	protected void validateSlotIndex(int slot) {
		if (slot < 0 || slot >= stacks.size()) {
			throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
		}
	}
	protected void onLoad() {
	}
	protected void onContentsChanged(int slot) {
	}
}
