// Library replacement: PumpUpgradeTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.pump.PumpUpgradeContainer;

public class PumpUpgradeTab extends UpgradeSettingsTab<PumpUpgradeContainer> {
	public PumpUpgradeTab(PumpUpgradeContainer container, Position position, StorageScreenBase screen, boolean advanced) {
		super(container, position, screen, advanced ? "advanced_pump" : "pump");
	}
}
