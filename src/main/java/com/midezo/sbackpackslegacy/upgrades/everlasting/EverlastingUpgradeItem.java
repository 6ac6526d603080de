/*
 * Marker upgrade item: its TYPE builds a wrapper that only forwards constructor arguments, so the
 * upgrade takes effect through code that checks whether it is installed.
 */
package com.midezo.sbackpackslegacy.upgrades.everlasting;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class EverlastingUpgradeItem extends UpgradeItemBase<EverlastingUpgradeItem.Wrapper> {
	public static final UpgradeType<Wrapper> TYPE = new UpgradeType<>(Wrapper::new);

	public EverlastingUpgradeItem(String name, CreativeTabs tab) {
		super(name, tab);
	}

	@Override
	public UpgradeType<Wrapper> getType() {
		return TYPE;
	}

	// No behaviour of its own: BackpackItem only asks whether the upgrade is installed.
	public static class Wrapper extends UpgradeWrapperBase<Wrapper, EverlastingUpgradeItem> {
		/**
		 * Passes the storage, stack and save handler to the base and stores nothing else.
		 */
		public Wrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
			super(storageWrapper, upgrade, upgradeSaveHandler);
		}
	}
}
