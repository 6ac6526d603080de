// Library replacement: FilterUpgradeContainer.
package com.midezo.scorelegacy.upgrades.filter;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.*;

import net.minecraft.entity.player.EntityPlayer;

public class FilterUpgradeContainer<W extends IUpgradeWrapper & IFilteredUpgrade> extends FilteredUpgradeContainer<W> {
	public static final UpgradeContainerType<FilterUpgradeWrapper, FilterUpgradeContainer<FilterUpgradeWrapper>> BASIC_TYPE = new UpgradeContainerType<>(FilterUpgradeContainer::new);
	public static final UpgradeContainerType<FilterUpgradeWrapper, FilterUpgradeContainer<FilterUpgradeWrapper>> ADVANCED_TYPE = new UpgradeContainerType<>(FilterUpgradeContainer::new);

	public FilterUpgradeContainer(int upgradeContainerId, EntityPlayer player, W upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
