// Library replacement: SmeltingUpgradeContainer.
package com.midezo.scorelegacy.upgrades.cooking;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class SmeltingUpgradeContainer extends UpgradeContainerBase<SmeltingUpgradeWrapper> {
	public SmeltingUpgradeContainer(int upgradeContainerId, EntityPlayer player, SmeltingUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
