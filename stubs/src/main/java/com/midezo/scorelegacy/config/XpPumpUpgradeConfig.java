// Library replacement: XpPumpUpgradeConfig.
package com.midezo.scorelegacy.config;

public class XpPumpUpgradeConfig {
	public XpPumpUpgradeConfig() {
	}
}
