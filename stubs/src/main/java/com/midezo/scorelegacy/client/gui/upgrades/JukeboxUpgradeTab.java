// Library replacement: JukeboxUpgradeTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.jukebox.JukeboxUpgradeContainer;

public class JukeboxUpgradeTab extends UpgradeSettingsTab<JukeboxUpgradeContainer> {
	public JukeboxUpgradeTab(JukeboxUpgradeContainer container, Position position, StorageScreenBase screen) {
		super(container, position, screen, "jukebox");
	}
}
