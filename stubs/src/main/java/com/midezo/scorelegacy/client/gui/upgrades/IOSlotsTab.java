// Library replacement: IOSlotsTab.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;

public class IOSlotsTab extends UpgradeSettingsTab<UpgradeContainerBase<?>> {
	public IOSlotsTab(UpgradeContainerBase<?> container, Position position, StorageScreenBase screen, String translationPrefix) {
		super(container, position, screen, translationPrefix);
	}
}
