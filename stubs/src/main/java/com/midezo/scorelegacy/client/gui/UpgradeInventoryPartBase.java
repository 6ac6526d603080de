// Library replacement: UpgradeInventoryPartBase.
package com.midezo.scorelegacy.client.gui;

import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;

public abstract class UpgradeInventoryPartBase<C extends UpgradeContainerBase<?>> {
	protected final C container;

	protected UpgradeInventoryPartBase(StorageScreenBase screen, C container, Position position, int columns, int rows) {
		this.container = container;
	}
	public C getContainer() {
		return container;
	}
}
