// Library replacement: StonecutterUpgradeContainer.
package com.midezo.scorelegacy.upgrades.stonecutter;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class StonecutterUpgradeContainer extends UpgradeContainerBase<StonecutterUpgradeWrapper> {
	public StonecutterUpgradeContainer(int upgradeContainerId, EntityPlayer player, StonecutterUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
