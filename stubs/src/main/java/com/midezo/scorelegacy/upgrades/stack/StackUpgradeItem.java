// Library replacement: StackUpgradeItem.
package com.midezo.scorelegacy.upgrades.stack;

import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.upgrades.*;

import java.util.function.Consumer;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class StackUpgradeItem extends UpgradeItemBase<StackUpgradeItem.Wrapper> {
	public static final UpgradeType<Wrapper> TYPE = new UpgradeType<>(Wrapper::new);

	private final double stackSizeMultiplier;

	public StackUpgradeItem(String name, CreativeTabs tab, double stackSizeMultiplier) {
		super(name, tab);
		this.stackSizeMultiplier = stackSizeMultiplier;
	}
	public double getStackSizeMultiplier() {
		return stackSizeMultiplier;
	}
	public UpgradeType<Wrapper> getType() {
		return TYPE;
	}
	public static class Wrapper extends UpgradeWrapperBase<Wrapper, StackUpgradeItem> {
		public Wrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
			super(storageWrapper, upgrade, upgradeSaveHandler);
		}
		public boolean canBeDisabled() {
			return false;
		}
		public boolean isEnabled() {
			return true;
		}
	}
}
