// Library replacement: FilteredUpgradeConfig.
package com.midezo.scorelegacy.config;

public class FilteredUpgradeConfig {
	public int filterSlots;
	public int slotsInRow;

	public FilteredUpgradeConfig(int filterSlots, int slotsInRow) {
		this.filterSlots = filterSlots;
		this.slotsInRow = slotsInRow;
	}
}
