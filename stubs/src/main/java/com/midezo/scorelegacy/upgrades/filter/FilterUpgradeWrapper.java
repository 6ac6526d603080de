// Library replacement: FilterUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.filter;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class FilterUpgradeWrapper extends UpgradeWrapperBase<FilterUpgradeWrapper, FilterUpgradeItem> implements IFilteredUpgrade {
	private final FilterLogic filterLogic;

	public FilterUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
	}
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}
}
