// Library replacement: UpgradeHandler.
package com.midezo.scorelegacy.inventory;

import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraftforge.items.IItemHandlerModifiable;

public class UpgradeHandler implements IItemHandlerModifiable {
	private static final String ITEMS_TAG = "Items";
	private static final String SLOT_TAG = "Slot";
	private static final String SIZE_TAG = "Size";

	private final StorageContents contents;
	private IStorageWrapper storageWrapper;
	private ItemStack[] stacks;
	private final Map<Integer, IUpgradeWrapper> slotWrappers = new TreeMap<>();

	UpgradeHandler(StorageContents contents, int slots, IStorageWrapper storageWrapper) {
		this.contents = contents;
		this.storageWrapper = storageWrapper;
		stacks = new ItemStack[slots];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}
	IStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}
	void setStorageWrapper(IStorageWrapper storageWrapper) {
		this.storageWrapper = storageWrapper;
		refreshWrappers();
	}
	void setSize(int slots) {
		int old = stacks.length;
		stacks = Arrays.copyOf(stacks, slots);
		for (int slot = old; slot < slots; slot++) {
			stacks[slot] = ItemStack.field_190927_a;
		}
		refreshWrappers();
	}
	void refreshWrappers() {
		slotWrappers.clear();
		for (int slot = 0; slot < stacks.length; slot++) {
			createWrapper(slot);
		}
	}
	private void createWrapper(int slot) {
		slotWrappers.remove(slot);
		ItemStack upgrade = stacks[slot];
		if (upgrade.func_77973_b() instanceof UpgradeItemBase) {
			UpgradeType<?> type = ((UpgradeItemBase<?>) upgrade.func_77973_b()).getType();
			if (type != null) {
				slotWrappers.put(slot, type.create(storageWrapper, upgrade, stack -> onUpgradeSaved(slot, stack)));
			}
		}
	}
	private void onUpgradeSaved(int slot, ItemStack stack) {
		if (slot < stacks.length && stacks[slot] == stack) {
			contents.markDirty();
			storageWrapper.onUpgradeContentsChanged();
		}
	}
	private void onSlotChanged(int slot) {
		createWrapper(slot);
		contents.markDirty();
		contents.refreshInventoryForUpgradeProcessing();
		storageWrapper.onUpgradeContentsChanged();
	}
	public Map<Integer, IUpgradeWrapper> getSlotWrappers() {
		return Collections.unmodifiableMap(slotWrappers);
	}
	private UpgradeType<?> getType(int slot) {
		ItemStack upgrade = stacks[slot];
		return upgrade.func_77973_b() instanceof UpgradeItemBase ? ((UpgradeItemBase<?>) upgrade.func_77973_b()).getType() : null;
	}
	@SuppressWarnings("unchecked")
	public <W extends IUpgradeWrapper> List<W> getTypeWrappers(UpgradeType<W> type) {
		List<W> result = new ArrayList<>();
		for (Map.Entry<Integer, IUpgradeWrapper> entry : slotWrappers.entrySet()) {
			if (getType(entry.getKey()) == type) {
				result.add((W) entry.getValue());
			}
		}
		return result;
	}
	public boolean hasUpgrade(UpgradeType<?> type) {
		for (int slot = 0; slot < stacks.length; slot++) {
			if (getType(slot) == type) {
				return true;
			}
		}
		return false;
	}
	public <T> List<T> getWrappersThatImplement(Class<T> type) {
		List<T> result = new ArrayList<>();
		List<ISubStorageProvider> providers = new ArrayList<>();
		for (IUpgradeWrapper wrapper : slotWrappers.values()) {
			if (!wrapper.isEnabled()) {
				continue;
			}
			if (type.isInstance(wrapper)) {
				result.add(type.cast(wrapper));
			}
			if (wrapper instanceof ISubStorageProvider) {
				providers.add((ISubStorageProvider) wrapper);
			}
		}
		for (ISubStorageProvider provider : providers) {
			result.addAll(provider.getSubStorageWrappersThatImplement(type));
		}
		return result;
	}
	ISubStorageProvider getSubStorageProvider() {
		for (IUpgradeWrapper wrapper : slotWrappers.values()) {
			if (wrapper instanceof ISubStorageProvider && wrapper.isEnabled()) {
				return (ISubStorageProvider) wrapper;
			}
		}
		return null;
	}
	public int getSlots() {
		return stacks.length;
	}
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onSlotChanged(slot);
	}
	public boolean isItemValid(int slot, ItemStack stack) {
		return stack.func_190926_b() || stack.func_77973_b() instanceof UpgradeItemBase;
	}
	public int getSlotLimit(int slot) {
		return 1;
	}
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !stacks[slot].func_190926_b() || !isItemValid(slot, stack)) {
			return stack;
		}
		if (!simulate) {
			ItemStack upgrade = stack.func_77946_l();
			upgrade.func_190920_e(1);
			setStackInSlot(slot, upgrade);
		}
		if (stack.func_190916_E() == 1) {
			return ItemStack.field_190927_a;
		}
		ItemStack remainder = stack.func_77946_l();
		remainder.func_190920_e(stack.func_190916_E() - 1);
		return remainder;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		if (amount <= 0 || existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		if (!simulate) {
			setStackInSlot(slot, ItemStack.field_190927_a);
			return existing;
		}
		return existing.func_77946_l();
	}
	public NBTTagCompound serializeNBT() {
		NBTTagList items = new NBTTagList();
		for (int slot = 0; slot < stacks.length; slot++) {
			if (!stacks[slot].func_190926_b()) {
				NBTTagCompound entry = stacks[slot].func_77955_b(new NBTTagCompound());
				entry.func_74768_a(SLOT_TAG, slot);
				items.func_74742_a(entry);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a(ITEMS_TAG, items);
		nbt.func_74768_a(SIZE_TAG, stacks.length);
		return nbt;
	}
	public void deserializeNBT(NBTTagCompound nbt) {
		load(nbt);
		contents.refreshInventoryForUpgradeProcessing();
		storageWrapper.onUpgradeContentsChanged();
	}
	void load(NBTTagCompound nbt) {
		Arrays.fill(stacks, ItemStack.field_190927_a);
		NBTTagList items = nbt.func_150295_c(ITEMS_TAG, 10);
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound entry = items.func_150305_b(i);
			int slot = entry.func_74762_e(SLOT_TAG);
			if (slot >= 0 && slot < stacks.length) {
				stacks[slot] = new ItemStack(entry);
			}
		}
		refreshWrappers();
	}
}
