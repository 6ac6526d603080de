// Library replacement: UpgradeContainerRegistry.
package com.midezo.scorelegacy.common.gui;

import java.util.*;

import net.minecraft.item.Item;

public final class UpgradeContainerRegistry {
	private static final Map<Item, UpgradeContainerType<?, ?>> TYPES = new HashMap<>();

	private UpgradeContainerRegistry() {
	}
	public static void register(Item item, UpgradeContainerType<?, ?> containerType) {
		TYPES.put(item, containerType);
	}
	public static UpgradeContainerType<?, ?> get(Item item) {
		return TYPES.get(item);
	}
}
