// Library replacement: XpPumpUpgradeTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.xppump.XpPumpUpgradeContainer;

public class XpPumpUpgradeTab extends UpgradeSettingsTab<XpPumpUpgradeContainer> {
	public XpPumpUpgradeTab(XpPumpUpgradeContainer container, Position position, StorageScreenBase screen) {
		super(container, position, screen, "xp_pump");
	}
}
