// Library replacement: UpgradeContainerBase.
package com.midezo.scorelegacy.common.gui;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.network.UpgradeContainerDataMessage;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.nbt.NBTTagCompound;

public abstract class UpgradeContainerBase<W extends IUpgradeWrapper> implements IServerUpdater {
	protected final int upgradeContainerId;
	protected final EntityPlayer player;
	protected W upgradeWrapper;
	protected final UpgradeHandler upgradeHandler;
	protected final StorageContainerBase parent;
	protected final List<Slot> slots = new ArrayList<>();

	protected UpgradeContainerBase(int upgradeContainerId, EntityPlayer player, W upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		this.upgradeContainerId = upgradeContainerId;
		this.player = player;
		this.upgradeWrapper = upgradeWrapper;
		this.upgradeHandler = upgradeHandler;
		this.parent = parent;
	}
	public List<Slot> getSlots() {
		return slots;
	}
	protected void addSlot(Slot slot) {
		slots.add(slot);
	}
	public boolean isClientSide() {
		return player.field_70170_p.field_72995_K;
	}
	public void sendDataToServer(Supplier<NBTTagCompound> supplyData) {
		if (isClientSide()) {
			UpgradeContainerDataMessage.send(upgradeContainerId, supplyData.get());
		}
	}
	public void handleMessage(NBTTagCompound data) {
	}
}
