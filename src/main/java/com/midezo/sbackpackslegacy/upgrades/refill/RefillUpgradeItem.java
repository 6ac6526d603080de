/*
 * Declares the refill upgrade item; its shared TYPE builds one RefillUpgradeWrapper per upgrade
 * stack through the wrapper constructor, and getType hands that single instance to the upgrade
 * framework.
 */
package com.midezo.sbackpackslegacy.upgrades.refill;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class RefillUpgradeItem extends UpgradeItemBase<RefillUpgradeWrapper> {
	public static final UpgradeType<RefillUpgradeWrapper> TYPE = new UpgradeType<>(RefillUpgradeWrapper::new);

	public RefillUpgradeItem(String name, CreativeTabs tab) {
		super(name, tab);
	}

	@Override
	public UpgradeType<RefillUpgradeWrapper> getType() {
		return TYPE;
	}
}
