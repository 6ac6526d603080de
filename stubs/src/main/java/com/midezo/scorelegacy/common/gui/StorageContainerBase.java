// Library replacement: StorageContainerBase.
package com.midezo.scorelegacy.common.gui;

import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.inventory.*;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.SlotItemHandler;

public abstract class StorageContainerBase extends Container {
	protected final EntityPlayer player;
	protected final IStorageWrapper storageWrapper;
	private final int lockedSlot;
	private final int storageInventorySlots;
	private final int upgradeSlots;
	private final Map<Integer, UpgradeContainerBase<?>> upgradeContainers = new LinkedHashMap<>();

	protected StorageContainerBase(EntityPlayer player, IStorageWrapper storageWrapper, int lockedSlot) {
		this.player = player;
		this.storageWrapper = storageWrapper;
		this.lockedSlot = lockedSlot;
		InventoryHandler inventory = storageWrapper.getInventoryHandler();
		storageInventorySlots = inventory.getSlots();
		for (int slot = 0; slot < storageInventorySlots; slot++) {
			func_75146_a(new SlotItemHandler(inventory, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
		}
		UpgradeHandler upgradeHandler = storageWrapper.getUpgradeHandler();
		upgradeSlots = upgradeHandler.getSlots();
		for (int slot = 0; slot < upgradeSlots; slot++) {
			func_75146_a(new UpgradeSlot(upgradeHandler, slot));
		}
		int playerY = 32 + (storageInventorySlots + 8) / 9 * 18;
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				addPlayerSlot(9 + row * 9 + column, 8 + column * 18, playerY + row * 18);
			}
		}
		for (int column = 0; column < 9; column++) {
			addPlayerSlot(column, 8 + column * 18, playerY + 58);
		}
		createUpgradeContainers();
		for (UpgradeContainerBase<?> container : upgradeContainers.values()) {
			container.getSlots().forEach(this::func_75146_a);
		}
	}
	private void addPlayerSlot(int index, int x, int y) {
		if (index == lockedSlot) {
			func_75146_a(new Slot(player.field_71071_by, index, x, y) {
				public boolean func_82869_a(EntityPlayer playerIn) {
					return false;
				}
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			});
		} else {
			func_75146_a(new Slot(player.field_71071_by, index, x, y));
		}
	}
	private void createUpgradeContainers() {
		upgradeContainers.clear();
		UpgradeHandler upgradeHandler = storageWrapper.getUpgradeHandler();
		for (Map.Entry<Integer, IUpgradeWrapper> entry : upgradeHandler.getSlotWrappers().entrySet()) {
			UpgradeContainerType<?, ?> type = UpgradeContainerRegistry.get(entry.getValue().getUpgradeStack().func_77973_b());
			if (type != null) {
				upgradeContainers.put(entry.getKey(), type.create(entry.getKey(), player, entry.getValue(), upgradeHandler, this));
			}
		}
	}
	public Map<Integer, UpgradeContainerBase<?>> getUpgradeContainers() {
		return upgradeContainers;
	}
	public IStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}
	public int getNumberOfStorageInventorySlots() {
		return storageInventorySlots;
	}
	public int getNumberOfUpgradeSlots() {
		return upgradeSlots;
	}
	public boolean isClientSide() {
		return player.field_70170_p.field_72995_K;
	}
	public BlockPos getStorageBlockPos() {
		return null;
	}
	public abstract String getStorageTitle();

	protected abstract void openSettingsGui(EntityPlayerMP playerMP);

	protected abstract void openGuiAgain(EntityPlayerMP playerMP);

	protected void onUpgradesChanged() {
		createUpgradeContainers();
		if (!isClientSide() && player instanceof EntityPlayerMP) {
			openGuiAgain((EntityPlayerMP) player);
		}
	}
	private class UpgradeSlot extends SlotItemHandler {
		private UpgradeSlot(UpgradeHandler upgradeHandler, int slot) {
			super(upgradeHandler, slot, -22, 8 + slot * 22);
		}
		public void func_75215_d(ItemStack stack) {
			super.func_75215_d(stack);
			onUpgradesChanged();
		}
		public ItemStack func_75209_a(int amount) {
			ItemStack taken = super.func_75209_a(amount);
			if (!taken.func_190926_b()) {
				onUpgradesChanged();
			}
			return taken;
		}
	}
}
