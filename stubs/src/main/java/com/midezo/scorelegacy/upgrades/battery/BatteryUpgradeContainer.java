// Library replacement: BatteryUpgradeContainer.
package com.midezo.scorelegacy.upgrades.battery;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class BatteryUpgradeContainer extends UpgradeContainerBase<BatteryUpgradeWrapper> {
	public BatteryUpgradeContainer(int upgradeContainerId, EntityPlayer player, BatteryUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
