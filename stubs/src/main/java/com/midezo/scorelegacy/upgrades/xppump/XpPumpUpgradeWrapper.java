// Library replacement: XpPumpUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.xppump;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class XpPumpUpgradeWrapper extends UpgradeWrapperBase<XpPumpUpgradeWrapper, XpPumpUpgradeItem> {
	public XpPumpUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}
}
