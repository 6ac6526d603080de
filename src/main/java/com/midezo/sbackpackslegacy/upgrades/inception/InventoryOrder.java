/*
 * Two inventory orderings: next cycles through them in declaration order, and fromName maps an
 * unknown or null name to MAIN_FIRST.
 */
package com.midezo.sbackpackslegacy.upgrades.inception;

public enum InventoryOrder {
	MAIN_FIRST,
	INCEPTED_FIRST;

	public InventoryOrder next() {
		return values()[(ordinal() + 1) % values().length];
	}

	public static InventoryOrder fromName(String name) {
		for (InventoryOrder order : values()) {
			if (order.name().equals(name)) {
				return order;
			}
		}
		return MAIN_FIRST;
	}
}
