// Library replacement: PumpUpgradeContainer.
package com.midezo.scorelegacy.upgrades.pump;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class PumpUpgradeContainer extends UpgradeContainerBase<PumpUpgradeWrapper> {
	public PumpUpgradeContainer(int upgradeContainerId, EntityPlayer player, PumpUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
