// Library replacement: CraftingUpgradeContainer.
package com.midezo.scorelegacy.upgrades.crafting;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class CraftingUpgradeContainer extends UpgradeContainerBase<CraftingUpgradeWrapper> {
	public CraftingUpgradeContainer(int upgradeContainerId, EntityPlayer player, CraftingUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
