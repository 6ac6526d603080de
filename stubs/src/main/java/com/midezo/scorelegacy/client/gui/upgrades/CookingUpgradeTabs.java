// Library replacement: CookingUpgradeTabs.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.cooking.*;

public final class CookingUpgradeTabs {
	private CookingUpgradeTabs() {
	}
	public static class SmeltingTab extends UpgradeSettingsTab<SmeltingUpgradeContainer> {
		public SmeltingTab(SmeltingUpgradeContainer container, Position position, StorageScreenBase screen) {
			super(container, position, screen, "smelting");
		}
	}
	public static class AutoSmeltingTab extends UpgradeSettingsTab<AutoSmeltingUpgradeContainer> {
		public AutoSmeltingTab(AutoSmeltingUpgradeContainer container, Position position, StorageScreenBase screen) {
			super(container, position, screen, "auto_smelting");
		}
	}
}
