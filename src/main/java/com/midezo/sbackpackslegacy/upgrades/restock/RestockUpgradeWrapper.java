/*
 * Restock upgrade: when the storage interacts with another item handler, it pulls each non-empty
 * stack that passes its filter from that handler into the storage. Each slot is simulated first. A
 * simulated extract gives what could leave, a simulated insert gives what would fit, and only that
 * difference is really moved. Slots are walked in order, so earlier slots of the other handler
 * fill the storage first.
 */
package com.midezo.sbackpackslegacy.upgrades.restock;

import com.midezo.scorelegacy.api.IItemHandlerInteractionUpgrade;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.FilterLogic;
import com.midezo.scorelegacy.upgrades.IFilteredUpgrade;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;
import com.midezo.scorelegacy.util.IItemHandlerSimpleInserter;

import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class RestockUpgradeWrapper extends UpgradeWrapperBase<RestockUpgradeWrapper, RestockUpgradeItem> implements IFilteredUpgrade, IItemHandlerInteractionUpgrade {
	private final FilterLogic filterLogic;

	public RestockUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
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
		IItemHandlerSimpleInserter inventory = storageWrapper.getInventoryForUpgradeProcessing();
		for (int slot = 0; slot < itemHandler.getSlots(); slot++) {
			ItemStack stack = itemHandler.getStackInSlot(slot);
			if (stack.func_190926_b() || !filterLogic.matches(stack)) {
				continue;
			}
			// Only what the backpack accepts leaves the other inventory; the rest stays there.
			ItemStack extracted = itemHandler.extractItem(slot, stack.func_190916_E(), true);
			// The simulated insert returns what would not fit. For example, 64 extractable with 40
			// refused gives 24 to move.
			int toMove = extracted.func_190916_E() - inventory.insertItem(extracted, true).func_190916_E();
			// A zero or negative count leaves the slot untouched, so a full storage moves nothing.
			if (toMove > 0) {
				ItemStack remainder = inventory.insertItem(itemHandler.extractItem(slot, toMove, false), false);
				// If the real insert refuses part of what the simulation accepted, that remainder
				// goes back into the same slot it came from.
				itemHandler.insertItem(slot, remainder, false);
			}
		}
	}
}
