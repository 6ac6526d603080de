// Library replacement: SettingsContainerBase.
package com.midezo.scorelegacy.common.gui;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.settings.SettingsHandler;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.Container;

public abstract class SettingsContainerBase extends Container {
	protected final EntityPlayer player;
	protected final IStorageWrapper storageWrapper;

	protected SettingsContainerBase(EntityPlayer player, IStorageWrapper storageWrapper) {
		this.player = player;
		this.storageWrapper = storageWrapper;
	}
	public IStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}
	public SettingsHandler getSettingsHandler() {
		return storageWrapper.getSettingsHandler();
	}
	public abstract String getStorageTitle();

	protected abstract void openStorageGuiAgain(EntityPlayerMP playerMP);

}
