/*
 * Upgrade container for the tool swapper that owns a filter container. Its slots are added through
 * this container's addSlot. The filter logic is looked up through the wrapper on each supplier
 * call rather than captured once.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class ToolSwapperUpgradeContainer extends UpgradeContainerBase<ToolSwapperUpgradeWrapper> {
	private final ToolSwapperFilterContainer filterContainer;

	public ToolSwapperUpgradeContainer(int upgradeContainerId, EntityPlayer player, ToolSwapperUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
		filterContainer = new ToolSwapperFilterContainer(this, () -> this.upgradeWrapper.getFilterLogic(), this::addSlot);
	}

	public ToolSwapperFilterContainer getFilterContainer() {
		return filterContainer;
	}
}
