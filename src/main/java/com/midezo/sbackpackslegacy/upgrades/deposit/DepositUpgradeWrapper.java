/*
 * When the player interacts with another item handler, moves every stack the filter accepts from
 * the storage's processing inventory into that handler. Each slot is moved by first simulating
 * extraction and insertion, then performing only the amount the target accepted.
 */
package com.midezo.sbackpackslegacy.upgrades.deposit;

import com.midezo.scorelegacy.api.IItemHandlerInteractionUpgrade;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.FilterLogic;
import com.midezo.scorelegacy.upgrades.IFilteredUpgrade;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;
import com.midezo.scorelegacy.util.InventoryHelper;

import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class DepositUpgradeWrapper extends UpgradeWrapperBase<DepositUpgradeWrapper, DepositUpgradeItem> implements IFilteredUpgrade, IItemHandlerInteractionUpgrade {
	private final FilterLogic filterLogic;

	public DepositUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		// The filter size is the item's slot count at the time this wrapper is built.
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
		// An empty filter lets everything through, as with the pickup upgrade.
		filterLogic.setAllowByDefault();
	}

	@Override
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}

	@Override
	public void onHandlerInteract(IItemHandler itemHandler, EntityPlayer player) {
		IItemHandler inventory = storageWrapper.getInventoryForUpgradeProcessing();
		for (int slot = 0; slot < inventory.getSlots(); slot++) {
			ItemStack stack = inventory.getStackInSlot(slot);
			if (!stack.func_190926_b() && filterLogic.matches(stack)) {
				moveSlot(inventory, slot, itemHandler);
			}
		}
	}

	private static void moveSlot(IItemHandler from, int slot, IItemHandler to) {
		// Extraction is capped at one full stack, so slots enlarged by stack upgrades take several rounds.
		while (true) {
			ItemStack extracted = from.extractItem(slot, from.getStackInSlot(slot).func_190916_E(), true);
			if (extracted.func_190926_b()) {
				return;
			}
			// Only what the target would accept is taken out. Example: a slot of 64 and a target
			// with room for 40 moves 40. The next round finds 24 left and room for 0, so toMove is
			// 0 and the loop ends.
			int toMove = extracted.func_190916_E() - InventoryHelper.insertIntoInventory(extracted, to, true).func_190916_E();
			if (toMove <= 0) {
				return;
			}
			ItemStack moved = from.extractItem(slot, toMove, false);
			ItemStack remainder = InventoryHelper.insertIntoInventory(moved, to, false);
			if (moved.func_190926_b() || !remainder.func_190926_b()) {
				// The other inventory took less than it promised: keep the rest and stop here.
				from.insertItem(slot, remainder, false);
				return;
			}
		}
	}
}
