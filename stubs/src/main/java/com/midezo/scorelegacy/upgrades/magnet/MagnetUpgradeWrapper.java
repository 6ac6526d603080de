// Library replacement: MagnetUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.magnet;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class MagnetUpgradeWrapper extends UpgradeWrapperBase<MagnetUpgradeWrapper, MagnetUpgradeItem> implements IFilteredUpgrade {
	private final FilterLogic filterLogic;

	public MagnetUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, upgradeItem.getFilterSlotCount());
	}
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}
}
