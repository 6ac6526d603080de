// Library replacement: MagnetUpgradeConfig.
package com.midezo.scorelegacy.config;

public class MagnetUpgradeConfig extends FilteredUpgradeConfig {
	public int magnetRange;

	public MagnetUpgradeConfig(int filterSlots, int slotsInRow, int magnetRange) {
		super(filterSlots, slotsInRow);
		this.magnetRange = magnetRange;
	}
}
