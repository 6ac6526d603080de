// Library replacement: VoidUpgradeItem.
package com.midezo.scorelegacy.upgrades.voiding;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class VoidUpgradeItem extends UpgradeItemBase<VoidUpgradeWrapper> {
	public static final UpgradeType<VoidUpgradeWrapper> TYPE = new UpgradeType<>(VoidUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public VoidUpgradeItem(String name, CreativeTabs tab, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}
	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
	public UpgradeType<VoidUpgradeWrapper> getType() {
		return TYPE;
	}
}
