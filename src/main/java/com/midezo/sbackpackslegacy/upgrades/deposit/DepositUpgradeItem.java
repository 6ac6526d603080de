/*
 * Upgrade item whose TYPE builds a DepositUpgradeWrapper for each installed stack, and which
 * reports its filter slot count from a supplier.
 */
package com.midezo.sbackpackslegacy.upgrades.deposit;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class DepositUpgradeItem extends UpgradeItemBase<DepositUpgradeWrapper> {
	public static final UpgradeType<DepositUpgradeWrapper> TYPE = new UpgradeType<>(DepositUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public DepositUpgradeItem(String name, CreativeTabs tab, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}

	@Override
	public UpgradeType<DepositUpgradeWrapper> getType() {
		return TYPE;
	}

	public int getFilterSlotCount() {
		// The supplier is queried on each call, so the count follows its current value rather than
		// the one at construction.
		return filterSlotCount.getAsInt();
	}
}
