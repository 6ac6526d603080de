// Library replacement: JukeboxUpgradeContainer.
package com.midezo.scorelegacy.upgrades.jukebox;

import com.midezo.scorelegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;

public class JukeboxUpgradeContainer extends UpgradeContainerBase<JukeboxUpgradeWrapper> {
	public JukeboxUpgradeContainer(int upgradeContainerId, EntityPlayer player, JukeboxUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}
}
