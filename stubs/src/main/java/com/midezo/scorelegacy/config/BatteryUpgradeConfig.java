// Library replacement: BatteryUpgradeConfig.
package com.midezo.scorelegacy.config;

public class BatteryUpgradeConfig {
	public int energyCapacity;

	public BatteryUpgradeConfig() {
		energyCapacity = 100000;
	}
}
