// Library replacement: TankUpgradeContainer.
package com.midezo.scorelegacy.upgrades.tank;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class TankUpgradeContainer extends UpgradeContainerBase<TankUpgradeWrapper> {
	public TankUpgradeContainer(int upgradeContainerId, EntityPlayer player, TankUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
