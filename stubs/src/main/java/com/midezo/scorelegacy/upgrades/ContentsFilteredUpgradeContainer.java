// Library replacement: ContentsFilteredUpgradeContainer.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class ContentsFilteredUpgradeContainer<W extends IUpgradeWrapper & IFilteredUpgrade> extends FilteredUpgradeContainer<W> {
	public ContentsFilteredUpgradeContainer(int upgradeContainerId, EntityPlayer player, W upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
