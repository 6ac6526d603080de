// Library replacement: FeedingUpgradeContainer.
package com.midezo.scorelegacy.upgrades.feeding;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;

import net.minecraft.entity.player.EntityPlayer;

public class FeedingUpgradeContainer extends FilteredUpgradeContainer<FeedingUpgradeWrapper> {
	public FeedingUpgradeContainer(int upgradeContainerId, EntityPlayer player, FeedingUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
