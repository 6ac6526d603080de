// Library replacement: VoidUpgradeContainer.
package com.midezo.scorelegacy.upgrades.voiding;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;

import net.minecraft.entity.player.EntityPlayer;

public class VoidUpgradeContainer extends FilteredUpgradeContainer<VoidUpgradeWrapper> {
	public VoidUpgradeContainer(int upgradeContainerId, EntityPlayer player, VoidUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
