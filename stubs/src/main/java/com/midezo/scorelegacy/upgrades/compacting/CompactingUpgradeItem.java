// Library replacement: CompactingUpgradeItem.
package com.midezo.scorelegacy.upgrades.compacting;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class CompactingUpgradeItem extends UpgradeItemBase<CompactingUpgradeWrapper> {
	public static final UpgradeType<CompactingUpgradeWrapper> TYPE = new UpgradeType<>(CompactingUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public CompactingUpgradeItem(String name, CreativeTabs tab, boolean compactsThreeByThree, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}
	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
	public UpgradeType<CompactingUpgradeWrapper> getType() {
		return TYPE;
	}
}
