// Library replacement: TankUpgradeItem.
package com.midezo.scorelegacy.upgrades.tank;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.config.TankUpgradeConfig;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class TankUpgradeItem extends UpgradeItemBase<TankUpgradeWrapper> {
	public static final UpgradeType<TankUpgradeWrapper> TYPE = new UpgradeType<>(TankUpgradeWrapper::new);

	private final TankUpgradeConfig config;

	public TankUpgradeItem(String name, CreativeTabs tab, TankUpgradeConfig config) {
		super(name, tab);
		this.config = config;
	}
	public TankUpgradeConfig getConfig() {
		return config;
	}
	public UpgradeType<TankUpgradeWrapper> getType() {
		return TYPE;
	}
}
