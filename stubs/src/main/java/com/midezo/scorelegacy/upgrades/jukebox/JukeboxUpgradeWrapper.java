// Library replacement: JukeboxUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.jukebox;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class JukeboxUpgradeWrapper extends UpgradeWrapperBase<JukeboxUpgradeWrapper, JukeboxUpgradeItem> {
	public JukeboxUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}
}
