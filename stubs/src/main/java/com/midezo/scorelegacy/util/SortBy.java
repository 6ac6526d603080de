// Library replacement: SortBy.
package com.midezo.scorelegacy.util;

public enum SortBy {
	NAME, COUNT, TAB_ORDER, MOD;

	public SortBy next() {
		return values()[(ordinal() + 1) % values().length];
	}
	public static SortBy fromName(String name) {
		for (SortBy sortBy : values()) {
			if (sortBy.name().equals(name)) {
				return sortBy;
			}
		}
		return NAME;
	}
}
