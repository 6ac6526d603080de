// Library replacement: CookingType.
package com.midezo.scorelegacy.upgrades.cooking;

public enum CookingType {
	SMELTING,
	SMOKING,
	BLASTING
}
