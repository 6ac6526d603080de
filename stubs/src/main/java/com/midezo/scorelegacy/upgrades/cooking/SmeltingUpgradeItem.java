// Library replacement: SmeltingUpgradeItem.
package com.midezo.scorelegacy.upgrades.cooking;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.config.CookingUpgradeConfig;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class SmeltingUpgradeItem extends UpgradeItemBase<SmeltingUpgradeWrapper> {
	public static final UpgradeType<SmeltingUpgradeWrapper> TYPE = new UpgradeType<>(SmeltingUpgradeWrapper::new);

	public SmeltingUpgradeItem(String name, CreativeTabs tab, CookingUpgradeConfig config, CookingType cookingType) {
		super(name, tab);
	}
	public SmeltingUpgradeItem(String name, CreativeTabs tab, CookingUpgradeConfig config) {
		this(name, tab, config, CookingType.SMELTING);
	}
	public UpgradeType<SmeltingUpgradeWrapper> getType() {
		return TYPE;
	}
}
