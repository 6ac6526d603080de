// Library replacement: TankInventoryPart.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeContainer;

public class TankInventoryPart extends UpgradeInventoryPartBase<TankUpgradeContainer> {
	public TankInventoryPart(StorageScreenBase screen, TankUpgradeContainer container, Position position, int columns, int rows) {
		super(screen, container, position, columns, rows);
	}
}
