// Library replacement: StorageContents.
package com.midezo.scorelegacy.inventory;

import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.settings.SettingsHandler;
import com.midezo.scorelegacy.util.*;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.IItemHandlerModifiable;

public class StorageContents {
	private static final String INVENTORY_TAG = "inventory";
	private static final String UPGRADES_TAG = "upgradeInventory";
	private static final String SETTINGS_TAG = "settings";
	private static final String SORT_BY_TAG = "sortBy";

	public interface Policy {
		boolean isItemValid(StorageContents contents, int slot, ItemStack stack);

		default String[] getNonStackableItems() {
			return new String[0];
		}
	}
	private final UUID uuid;
	private final Policy policy;
	private Runnable saveHandler;
	private NBTTagCompound inventoryNbt = new NBTTagCompound();
	private NBTTagCompound upgradeNbt = new NBTTagCompound();
	private NBTTagCompound settingsNbt = new NBTTagCompound();
	private SortBy sortBy = SortBy.NAME;
	private InventoryHandler inventoryHandler = null;
	private UpgradeHandler upgradeHandler = null;
	private SettingsHandler settingsHandler = null;
	private IStorageWrapper settingsWrapper = null;

	public StorageContents(UUID uuid, Policy policy, Runnable saveHandler) {
		this.uuid = uuid;
		this.policy = policy;
		this.saveHandler = saveHandler;
	}
	public static StorageContents temporary(Policy policy) {
		return new StorageContents(null, policy, () -> {});
	}
	public UUID getUuid() {
		return uuid;
	}
	public Policy getPolicy() {
		return policy;
	}
	public void markDirty() {
		saveHandler.run();
	}
	public InventoryHandler getInventoryHandler(int slots) {
		if (inventoryHandler == null) {
			inventoryHandler = new InventoryHandler(this, slots);
			inventoryHandler.deserializeNBT(inventoryNbt);
		} else if (inventoryHandler.getSlots() != slots) {
			inventoryHandler.setSize(slots);
		}
		return inventoryHandler;
	}
	public UpgradeHandler getUpgradeHandler(int slots, IStorageWrapper wrapper) {
		if (upgradeHandler == null) {
			upgradeHandler = new UpgradeHandler(this, slots, wrapper);
			upgradeHandler.load(upgradeNbt);
		} else {
			if (upgradeHandler.getStorageWrapper() != wrapper) {
				upgradeHandler.setStorageWrapper(wrapper);
			}
			if (upgradeHandler.getSlots() != slots) {
				upgradeHandler.setSize(slots);
			}
		}
		return upgradeHandler;
	}
	public UpgradeHandler getExistingUpgradeHandler() {
		return upgradeHandler;
	}
	public SettingsHandler getSettingsHandler(IStorageWrapper wrapper) {
		if (settingsHandler == null || settingsWrapper != wrapper) {
			if (inventoryHandler != null) {
				inventoryHandler.clearListeners();
			}
			settingsWrapper = wrapper;
			settingsHandler = new SettingsHandler(settingsNbt, this::markDirty);
			wrapper.addSettingsCategories(settingsHandler);
		}
		return settingsHandler;
	}
	public SortBy getSortBy() {
		return sortBy;
	}
	public void setSortBy(SortBy sortBy) {
		this.sortBy = sortBy;
		markDirty();
	}
	public IItemHandlerSimpleInserter getInventoryForUpgradeProcessing(IStorageWrapper wrapper) {
		InventoryHandler inventory = inventoryHandler != null ? inventoryHandler : wrapper.getInventoryHandler();
		ISubStorageProvider provider = upgradeHandler == null ? null : upgradeHandler.getSubStorageProvider();
		if (provider == null) {
			return inventory;
		}
		List<IItemHandlerModifiable> inventories = provider.getInventoriesForUpgradeProcessing(inventory);
		return inventories.size() == 1 && inventories.get(0) == inventory ? inventory : new CombinedInventory(inventories);
	}
	public void refreshInventoryForUpgradeProcessing() {
	}
	public IItemHandlerSimpleInserter getInventoryForInputOutput(IStorageWrapper wrapper) {
		return inventoryHandler != null ? inventoryHandler : wrapper.getInventoryHandler();
	}
	public void refreshInventoryForInputOutput() {
	}
	public void setUpgradeNbt(NBTTagCompound nbt) {
		upgradeNbt = nbt;
		if (upgradeHandler != null) {
			upgradeHandler.deserializeNBT(nbt);
		}
	}
	public boolean isInventoryEmpty() {
		if (inventoryHandler == null) {
			return inventoryNbt.func_150295_c("Items", 10).func_74745_c() == 0;
		}
		for (int slot = 0; slot < inventoryHandler.getSlots(); slot++) {
			if (!inventoryHandler.getStackInSlot(slot).func_190926_b()) {
				return false;
			}
		}
		return true;
	}
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a(INVENTORY_TAG, inventoryHandler != null ? inventoryHandler.serializeNBT() : inventoryNbt.func_74737_b());
		nbt.func_74782_a(UPGRADES_TAG, upgradeHandler != null ? upgradeHandler.serializeNBT() : upgradeNbt.func_74737_b());
		nbt.func_74782_a(SETTINGS_TAG, settingsNbt.func_74737_b());
		nbt.func_74778_a(SORT_BY_TAG, sortBy.name());
		return nbt;
	}
	public void deserializeNBT(NBTTagCompound nbt) {
		inventoryNbt = nbt.func_74775_l(INVENTORY_TAG);
		upgradeNbt = nbt.func_74775_l(UPGRADES_TAG);
		settingsNbt = nbt.func_74775_l(SETTINGS_TAG);
		sortBy = SortBy.fromName(nbt.func_74779_i(SORT_BY_TAG));
		if (inventoryHandler != null) {
			inventoryHandler.deserializeNBT(inventoryNbt);
		}
		if (upgradeHandler != null) {
			upgradeHandler.deserializeNBT(upgradeNbt);
		}
		settingsHandler = null;
	}
	private static class CombinedInventory implements IItemHandlerSimpleInserter {
		private final List<IItemHandlerModifiable> handlers;

		private CombinedInventory(List<IItemHandlerModifiable> handlers) {
			this.handlers = handlers;
		}
		private IItemHandlerModifiable handlerOf(int[] slot) {
			for (IItemHandlerModifiable handler : handlers) {
				if (slot[0] < handler.getSlots()) {
					return handler;
				}
				slot[0] -= handler.getSlots();
			}
			throw new IndexOutOfBoundsException();
		}
		public int getSlots() {
			int slots = 0;
			for (IItemHandlerModifiable handler : handlers) {
				slots += handler.getSlots();
			}
			return slots;
		}
		public ItemStack getStackInSlot(int slot) {
			int[] index = {slot};
			return handlerOf(index).getStackInSlot(index[0]);
		}
		public void setStackInSlot(int slot, ItemStack stack) {
			int[] index = {slot};
			handlerOf(index).setStackInSlot(index[0], stack);
		}
		public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
			int[] index = {slot};
			return handlerOf(index).insertItem(index[0], stack, simulate);
		}
		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			int[] index = {slot};
			return handlerOf(index).extractItem(index[0], amount, simulate);
		}
		public int getSlotLimit(int slot) {
			int[] index = {slot};
			return handlerOf(index).getSlotLimit(index[0]);
		}
		public boolean isItemValid(int slot, ItemStack stack) {
			int[] index = {slot};
			return handlerOf(index).isItemValid(index[0], stack);
		}
		public ItemStack insertItem(ItemStack stack, boolean simulate) {
			ItemStack remaining = stack;
			for (IItemHandlerModifiable handler : handlers) {
				if (remaining.func_190926_b()) {
					break;
				}
				if (handler instanceof IItemHandlerSimpleInserter) {
					remaining = ((IItemHandlerSimpleInserter) handler).insertItem(remaining, simulate);
				} else {
					for (int slot = 0; slot < handler.getSlots() && !remaining.func_190926_b(); slot++) {
						remaining = handler.insertItem(slot, remaining, simulate);
					}
				}
			}
			return remaining;
		}
	}
}
