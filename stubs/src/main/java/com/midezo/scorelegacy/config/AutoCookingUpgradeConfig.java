// Library replacement: AutoCookingUpgradeConfig.
package com.midezo.scorelegacy.config;

public class AutoCookingUpgradeConfig extends CookingUpgradeConfig {
	public AutoCookingUpgradeConfig() {
	}
}
