// Library replacement: UpgradeContainerType.
package com.midezo.scorelegacy.common.gui;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class UpgradeContainerType<W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> {
	private final IFactory<W, C> factory;

	public UpgradeContainerType(IFactory<W, C> factory) {
		this.factory = factory;
	}
	@SuppressWarnings("unchecked")
	public C create(int containerId, EntityPlayer player, IUpgradeWrapper wrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		return factory.create(containerId, player, (W) wrapper, upgradeHandler, parent);
	}
	public interface IFactory<W, C> {
		C create(int containerId, EntityPlayer player, W wrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent);
	}
}
