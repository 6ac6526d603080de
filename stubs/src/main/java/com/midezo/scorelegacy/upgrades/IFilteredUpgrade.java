// Library replacement: IFilteredUpgrade.
package com.midezo.scorelegacy.upgrades;

public interface IFilteredUpgrade {
	FilterLogic getFilterLogic();
}
