// Library replacement: StonecutterUpgradeItem.
package com.midezo.scorelegacy.upgrades.stonecutter;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class StonecutterUpgradeItem extends UpgradeItemBase<StonecutterUpgradeWrapper> {
	public static final UpgradeType<StonecutterUpgradeWrapper> TYPE = new UpgradeType<>(StonecutterUpgradeWrapper::new);

	public StonecutterUpgradeItem(String name, CreativeTabs tab) {
		super(name, tab);
	}
	public UpgradeType<StonecutterUpgradeWrapper> getType() {
		return TYPE;
	}
}
