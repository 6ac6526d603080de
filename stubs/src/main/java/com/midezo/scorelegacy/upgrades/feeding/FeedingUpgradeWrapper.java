// Library replacement: FeedingUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.feeding;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class FeedingUpgradeWrapper extends UpgradeWrapperBase<FeedingUpgradeWrapper, FeedingUpgradeItem> implements IFilteredUpgrade {
	private final FilterLogic filterLogic;

	public FeedingUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
	}
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}
}
