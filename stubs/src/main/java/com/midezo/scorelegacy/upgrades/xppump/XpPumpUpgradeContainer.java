// Library replacement: XpPumpUpgradeContainer.
package com.midezo.scorelegacy.upgrades.xppump;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class XpPumpUpgradeContainer extends UpgradeContainerBase<XpPumpUpgradeWrapper> {
	public XpPumpUpgradeContainer(int upgradeContainerId, EntityPlayer player, XpPumpUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
