// Library replacement: VoidUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.voiding;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class VoidUpgradeWrapper extends UpgradeWrapperBase<VoidUpgradeWrapper, VoidUpgradeItem> implements IFilteredUpgrade {
	private final FilterLogic filterLogic;

	public VoidUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
	}
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}
}
