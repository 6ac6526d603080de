// Library replacement: IStorageWrapper.
package com.midezo.scorelegacy.api;

import com.midezo.scorelegacy.inventory.*;
import com.midezo.scorelegacy.settings.SettingsHandler;
import com.midezo.scorelegacy.upgrades.battery.*;
import com.midezo.scorelegacy.upgrades.tank.*;
import com.midezo.scorelegacy.util.IItemHandlerSimpleInserter;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

public interface IStorageWrapper {
	InventoryHandler getInventoryHandler();

	UpgradeHandler getUpgradeHandler();

	SettingsHandler getSettingsHandler();

	ItemStack getWrappedStorageStack();

	IItemHandlerSimpleInserter getInventoryForUpgradeProcessing();

	void refreshInventoryForUpgradeProcessing();

	default void onUpgradeContentsChanged() {
	}
	default void addSettingsCategories(SettingsHandler settingsHandler) {
	}
	default StorageFluidHandler getFluidHandler() {
		List<TankUpgradeWrapper> tanks = getUpgradeHandler().getTypeWrappers(TankUpgradeItem.TYPE);
		return tanks.isEmpty() ? null : new StorageFluidHandler(this, tanks);
	}
	default IEnergyStorage getEnergyStorage() {
		List<BatteryUpgradeWrapper> batteries = getUpgradeHandler().getTypeWrappers(BatteryUpgradeItem.TYPE);
		return batteries.isEmpty() ? null : batteries.get(0);
	}
}
