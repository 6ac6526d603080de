// Library replacement: FeedingUpgradeItem.
package com.midezo.scorelegacy.upgrades.feeding;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class FeedingUpgradeItem extends UpgradeItemBase<FeedingUpgradeWrapper> {
	public static final UpgradeType<FeedingUpgradeWrapper> TYPE = new UpgradeType<>(FeedingUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public FeedingUpgradeItem(String name, CreativeTabs tab, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}
	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
	public UpgradeType<FeedingUpgradeWrapper> getType() {
		return TYPE;
	}
}
