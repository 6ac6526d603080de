// Library replacement: TankUpgradeConfig.
package com.midezo.scorelegacy.config;

public class TankUpgradeConfig {
	public int tankCapacity;

	public TankUpgradeConfig() {
		tankCapacity = 16000;
	}
}
