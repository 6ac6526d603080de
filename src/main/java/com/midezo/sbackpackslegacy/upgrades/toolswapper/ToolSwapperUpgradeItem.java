/*
 * Tool swapper upgrade item with two flags fixed at construction: whether key presses may trigger
 * swaps, and whether the weapon and per-tool filters narrow the candidates. Every instance returns
 * the same static upgrade type, whose wrappers are made by the wrapper's constructor.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class ToolSwapperUpgradeItem extends UpgradeItemBase<ToolSwapperUpgradeWrapper> {
	public static final UpgradeType<ToolSwapperUpgradeWrapper> TYPE = new UpgradeType<>(ToolSwapperUpgradeWrapper::new);

	private final boolean swapToolOnKeyPress;
	private final boolean hasFilters;

	public ToolSwapperUpgradeItem(String name, CreativeTabs tab, boolean swapToolOnKeyPress, boolean hasFilters) {
		super(name, tab);
		this.swapToolOnKeyPress = swapToolOnKeyPress;
		this.hasFilters = hasFilters;
	}

	@Override
	public UpgradeType<ToolSwapperUpgradeWrapper> getType() {
		return TYPE;
	}

	public boolean shouldSwapToolOnKeyPress() {
		return swapToolOnKeyPress;
	}

	public boolean hasFilters() {
		return hasFilters;
	}
}
