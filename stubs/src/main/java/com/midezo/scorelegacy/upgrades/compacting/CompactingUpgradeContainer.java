// Library replacement: CompactingUpgradeContainer.
package com.midezo.scorelegacy.upgrades.compacting;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;

import net.minecraft.entity.player.EntityPlayer;

public class CompactingUpgradeContainer extends FilteredUpgradeContainer<CompactingUpgradeWrapper> {
	public CompactingUpgradeContainer(int upgradeContainerId, EntityPlayer player, CompactingUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
