// Library replacement: BatteryInventoryPart.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeContainer;

public class BatteryInventoryPart extends UpgradeInventoryPartBase<BatteryUpgradeContainer> {
	public BatteryInventoryPart(StorageScreenBase screen, BatteryUpgradeContainer container, Position position, int columns, int rows) {
		super(screen, container, position, columns, rows);
	}
}
