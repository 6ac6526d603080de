// Library replacement: MagnetUpgradeContainer.
package com.midezo.scorelegacy.upgrades.magnet;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;

import net.minecraft.entity.player.EntityPlayer;

public class MagnetUpgradeContainer extends FilteredUpgradeContainer<MagnetUpgradeWrapper> {
	public MagnetUpgradeContainer(int upgradeContainerId, EntityPlayer player, MagnetUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
