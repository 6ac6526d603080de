// Library replacement: FilteredUpgradeContainer.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class FilteredUpgradeContainer<W extends IUpgradeWrapper & IFilteredUpgrade> extends UpgradeContainerBase<W> {
	protected final FilterLogicContainer<FilterLogic> filterLogicContainer;

	public FilteredUpgradeContainer(int upgradeContainerId, EntityPlayer player, W upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
		filterLogicContainer = new FilterLogicContainer<>(this, () -> this.upgradeWrapper.getFilterLogic(), this::addSlot);
	}
	public FilterLogicContainer<FilterLogic> getFilterLogicContainer() {
		return filterLogicContainer;
	}
	public void handleMessage(NBTTagCompound data) {
		upgradeWrapper.getFilterLogic().setAllowList(data.func_74767_n("allowList"));
	}
}
