// Library replacement: PumpUpgradeConfig.
package com.midezo.scorelegacy.config;

public class PumpUpgradeConfig {
	public PumpUpgradeConfig() {
	}
}
