/*
 * Upgrade item whose TYPE creates an InceptionUpgradeWrapper for each installed stack; the item
 * keeps no state of its own.
 */
package com.midezo.sbackpackslegacy.upgrades.inception;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class InceptionUpgradeItem extends UpgradeItemBase<InceptionUpgradeWrapper> {
	public static final UpgradeType<InceptionUpgradeWrapper> TYPE = new UpgradeType<>(InceptionUpgradeWrapper::new);

	public InceptionUpgradeItem(String name, CreativeTabs tab) {
		super(name, tab);
	}

	@Override
	public UpgradeType<InceptionUpgradeWrapper> getType() {
		return TYPE;
	}
}
