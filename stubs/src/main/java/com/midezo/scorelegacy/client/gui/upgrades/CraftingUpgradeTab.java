// Library replacement: CraftingUpgradeTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.crafting.CraftingUpgradeContainer;

public class CraftingUpgradeTab extends UpgradeSettingsTab<CraftingUpgradeContainer> {
	public CraftingUpgradeTab(CraftingUpgradeContainer container, Position position, StorageScreenBase screen) {
		super(container, position, screen, "crafting");
	}
}
