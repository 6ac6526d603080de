// Library replacement: BatteryUpgradeItem.
package com.midezo.scorelegacy.upgrades.battery;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.config.BatteryUpgradeConfig;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class BatteryUpgradeItem extends UpgradeItemBase<BatteryUpgradeWrapper> {
	public static final UpgradeType<BatteryUpgradeWrapper> TYPE = new UpgradeType<>(BatteryUpgradeWrapper::new);

	private final BatteryUpgradeConfig config;

	public BatteryUpgradeItem(String name, CreativeTabs tab, BatteryUpgradeConfig config) {
		super(name, tab);
		this.config = config;
	}
	public BatteryUpgradeConfig getConfig() {
		return config;
	}
	public UpgradeType<BatteryUpgradeWrapper> getType() {
		return TYPE;
	}
}
