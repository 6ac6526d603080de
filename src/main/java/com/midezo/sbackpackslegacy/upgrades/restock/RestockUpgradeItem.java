/*
 * Declares the restock upgrade item; TYPE builds a RestockUpgradeWrapper per upgrade stack, and
 * the filter slot count comes from a supplier given by the caller.
 */
package com.midezo.sbackpackslegacy.upgrades.restock;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class RestockUpgradeItem extends UpgradeItemBase<RestockUpgradeWrapper> {
	public static final UpgradeType<RestockUpgradeWrapper> TYPE = new UpgradeType<>(RestockUpgradeWrapper::new);

	/**
	 * Evaluated on each getFilterSlotCount call rather than stored as a number, so the count
	 * follows the supplier's current value.
	 */
	private final IntSupplier filterSlotCount;

	public RestockUpgradeItem(String name, CreativeTabs tab, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}

	@Override
	public UpgradeType<RestockUpgradeWrapper> getType() {
		return TYPE;
	}

	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
}
