// Library replacement: StonecutterUpgradeTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.stonecutter.StonecutterUpgradeContainer;

public class StonecutterUpgradeTab extends UpgradeSettingsTab<StonecutterUpgradeContainer> {
	public StonecutterUpgradeTab(StonecutterUpgradeContainer container, Position position, StorageScreenBase screen) {
		super(container, position, screen, "stonecutter");
	}
}
