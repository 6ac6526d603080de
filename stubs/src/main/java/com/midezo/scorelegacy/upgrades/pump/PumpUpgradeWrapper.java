// Library replacement: PumpUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.pump;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class PumpUpgradeWrapper extends UpgradeWrapperBase<PumpUpgradeWrapper, PumpUpgradeItem> {
	public PumpUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}
}
