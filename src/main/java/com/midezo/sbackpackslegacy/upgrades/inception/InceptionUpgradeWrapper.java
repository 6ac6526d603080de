/*
 * Lets a backpack draw on the backpacks stored inside it. Depending on two config switches, their
 * inventories join the list used for upgrade processing, and their upgrade wrappers are offered as
 * sub-storage wrappers. The chosen inventory order lives in the upgrade stack's NBT. Changing it
 * saves the stack and asks the storage to rebuild its processing inventory so the new order takes
 * effect.
 */
package com.midezo.sbackpackslegacy.upgrades.inception;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.api.ISubStorageProvider;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InceptionUpgradeWrapper extends UpgradeWrapperBase<InceptionUpgradeWrapper, InceptionUpgradeItem> implements ISubStorageProvider {
	private static final String INVENTORY_ORDER_TAG = "inventoryOrder";

	public InceptionUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}

	public InventoryOrder getInventoryOrder() {
		NBTTagCompound tag = upgrade.func_77978_p();
		// A stack without any tag defaults to MAIN_FIRST.
		return tag == null ? InventoryOrder.MAIN_FIRST : InventoryOrder.fromName(tag.func_74779_i(INVENTORY_ORDER_TAG));
	}

	public void setInventoryOrder(InventoryOrder inventoryOrder) {
		getOrCreateTag().func_74778_a(INVENTORY_ORDER_TAG, inventoryOrder.name());
		save();
		storageWrapper.refreshInventoryForUpgradeProcessing();
	}

	@Override
	public List<IItemHandlerModifiable> getInventoriesForUpgradeProcessing(IItemHandlerModifiable ownInventory) {
		// With the switch off the result is only the own inventory, and the stored order has no
		// effect.
		if (!ModConfig.upgrades.inceptionUsesInventoriesOfContainedBackpacks) {
			return Collections.singletonList(ownInventory);
		}
		List<IItemHandlerModifiable> inventories = new ArrayList<>();
		for (BackpackWrapper wrapper : getContainedBackpacks(ownInventory)) {
			inventories.add(wrapper.getInventoryHandler());
		}
		// Contained inventories keep slot order, and the own inventory goes first or last. Example
		// with backpacks in slots 2 and 5: MAIN_FIRST gives own, slot 2, slot 5; otherwise slot 2,
		// slot 5, own.
		if (getInventoryOrder() == InventoryOrder.MAIN_FIRST) {
			inventories.add(0, ownInventory);
		} else {
			inventories.add(ownInventory);
		}
		return inventories;
	}

	@Override
	public <T> List<T> getSubStorageWrappersThatImplement(Class<T> type) {
		if (!ModConfig.upgrades.inceptionContainedUpgradesAreFunctional) {
			return Collections.emptyList();
		}
		List<T> wrappers = new ArrayList<>();
		// Scans the storage's plain inventory handler, not the processing list, and gathers
		// matching wrappers from each contained backpack in slot order.
		for (BackpackWrapper wrapper : getContainedBackpacks(storageWrapper.getInventoryHandler())) {
			wrappers.addAll(wrapper.getUpgradeHandler().getWrappersThatImplement(type));
		}
		return wrappers;
	}

	// Backpacks with contents stored in the given inventory. One that carries its own inception upgrade is
	// skipped, so nesting never goes more than one level deep.
	private static List<BackpackWrapper> getContainedBackpacks(IItemHandler inventory) {
		List<BackpackWrapper> backpacks = new ArrayList<>();
		for (int slot = 0; slot < inventory.getSlots(); slot++) {
			ItemStack stack = inventory.getStackInSlot(slot);
			if (!(stack.func_77973_b() instanceof BackpackItem)) {
				continue;
			}
			// Stacks without a wrapper or a contents UUID have no stored inventory to use and are
			// skipped.
			BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
			if (wrapper != null && wrapper.getContentsUuid() != null && !wrapper.getUpgradeHandler().hasUpgrade(InceptionUpgradeItem.TYPE)) {
				backpacks.add(wrapper);
			}
		}
		return backpacks;
	}
}
