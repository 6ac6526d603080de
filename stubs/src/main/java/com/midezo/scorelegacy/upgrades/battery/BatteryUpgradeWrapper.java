// Library replacement: BatteryUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.battery;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.energy.IEnergyStorage;

public class BatteryUpgradeWrapper extends UpgradeWrapperBase<BatteryUpgradeWrapper, BatteryUpgradeItem> implements IEnergyStorage {
	private static final String ENERGY_TAG = "energyStored";

	public BatteryUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}
	public boolean canBeDisabled() {
		return false;
	}
	public boolean isEnabled() {
		return true;
	}
	public int getEnergyStored() {
		NBTTagCompound tag = upgrade.func_77978_p();
		return tag == null ? 0 : tag.func_74762_e(ENERGY_TAG);
	}
	public int getMaxEnergyStored() {
		return upgradeItem.getConfig().energyCapacity;
	}
	private void setEnergyStored(int energy) {
		getOrCreateTag().func_74768_a(ENERGY_TAG, energy);
		save();
	}
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int stored = getEnergyStored();
		int received = Math.max(0, Math.min(maxReceive, getMaxEnergyStored() - stored));
		if (!simulate && received > 0) {
			setEnergyStored(stored + received);
		}
		return received;
	}
	public int extractEnergy(int maxExtract, boolean simulate) {
		int stored = getEnergyStored();
		int extracted = Math.max(0, Math.min(maxExtract, stored));
		if (!simulate && extracted > 0) {
			setEnergyStored(stored - extracted);
		}
		return extracted;
	}
	public boolean canExtract() {
		return true;
	}
	public boolean canReceive() {
		return true;
	}
}
