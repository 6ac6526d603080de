// Library replacement: UpgradeGuiManager.
package com.midezo.scorelegacy.client.gui;

import com.midezo.scorelegacy.api.IUpgradeWrapper;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.common.gui.*;

import java.util.*;

public final class UpgradeGuiManager {
	private static final Map<UpgradeContainerType<?, ?>, TabFactory<?>> TAB_FACTORIES = new HashMap<>();
	private static final Map<UpgradeContainerType<?, ?>, InventoryPartFactory<?>> INVENTORY_PART_FACTORIES = new HashMap<>();

	private UpgradeGuiManager() {
	}
	public static <W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> void registerTab(UpgradeContainerType<W, C> type, TabFactory<C> factory) {
		TAB_FACTORIES.put(type, factory);
	}
	public static <W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> void registerInventoryPart(UpgradeContainerType<W, C> type, InventoryPartFactory<C> factory) {
		INVENTORY_PART_FACTORIES.put(type, factory);
	}
	@SuppressWarnings("unchecked")
	public static <W extends IUpgradeWrapper, C extends UpgradeContainerBase<W>> TabFactory<C> getTabFactory(UpgradeContainerType<W, C> type) {
		return (TabFactory<C>) TAB_FACTORIES.get(type);
	}
	public interface TabFactory<C> {
		UpgradeSettingsTab<?> create(C container, Position position, StorageScreenBase screen);
	}
	public interface InventoryPartFactory<C> {
		UpgradeInventoryPartBase<?> create(StorageScreenBase screen, C container, Position position, int columns, int rows);
	}
}
