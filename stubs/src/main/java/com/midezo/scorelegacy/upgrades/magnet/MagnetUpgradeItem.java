// Library replacement: MagnetUpgradeItem.
package com.midezo.scorelegacy.upgrades.magnet;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import java.util.function.IntSupplier;

import net.minecraft.creativetab.CreativeTabs;

public class MagnetUpgradeItem extends UpgradeItemBase<MagnetUpgradeWrapper> {
	public static final UpgradeType<MagnetUpgradeWrapper> TYPE = new UpgradeType<>(MagnetUpgradeWrapper::new);

	private final IntSupplier filterSlotCount;

	public MagnetUpgradeItem(String name, CreativeTabs tab, IntSupplier radius, IntSupplier filterSlotCount) {
		super(name, tab);
		this.filterSlotCount = filterSlotCount;
	}
	public int getFilterSlotCount() {
		return filterSlotCount.getAsInt();
	}
	public UpgradeType<MagnetUpgradeWrapper> getType() {
		return TYPE;
	}
}
