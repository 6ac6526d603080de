// Library replacement: AutoSmeltingUpgradeContainer.
package com.midezo.scorelegacy.upgrades.cooking;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class AutoSmeltingUpgradeContainer extends UpgradeContainerBase<AutoSmeltingUpgradeWrapper> {
	public AutoSmeltingUpgradeContainer(int upgradeContainerId, EntityPlayer player, AutoSmeltingUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
