/*
 * Binds the deposit upgrade wrapper to the generic filtered upgrade container. The constructor
 * only forwards its arguments, so all behaviour comes from FilteredUpgradeContainer.
 */
package com.midezo.sbackpackslegacy.upgrades.deposit;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;

import net.minecraft.entity.player.EntityPlayer;

public class DepositUpgradeContainer extends FilteredUpgradeContainer<DepositUpgradeWrapper> {
	public DepositUpgradeContainer(int upgradeContainerId, EntityPlayer player, DepositUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
