// Library replacement: CookingUpgradeConfig.
package com.midezo.scorelegacy.config;

public class CookingUpgradeConfig {
	public CookingUpgradeConfig() {
	}
}
