// Library replacement: PickupUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.pickup;

import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PickupUpgradeWrapper extends UpgradeWrapperBase<PickupUpgradeWrapper, PickupUpgradeItem> implements IPickupResponseUpgrade, IFilteredUpgrade {
	private final FilterLogic filterLogic;

	public PickupUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
		filterLogic.setAllowByDefault();
	}
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}
	public ItemStack pickup(World world, ItemStack stack, boolean simulate) {
		if (!filterLogic.matches(stack)) {
			return stack;
		}
		return storageWrapper.getInventoryForUpgradeProcessing().insertItem(stack, simulate);
	}
}
