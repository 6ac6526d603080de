// Library replacement: FilterUpgradeItem.
package com.midezo.scorelegacy.upgrades.filter;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class FilterUpgradeItem extends UpgradeItemBase<FilterUpgradeWrapper> {
	public static final UpgradeType<FilterUpgradeWrapper> TYPE = new UpgradeType<>(FilterUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public FilterUpgradeItem(String name, CreativeTabs tab, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}
	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
	public UpgradeType<FilterUpgradeWrapper> getType() {
		return TYPE;
	}
}
