/*
 * Extends the shared filter control for deposit upgrades with an allow / block toggle. The toggle
 * is created only for containers that keep an allow-list flag, reads its state through that
 * container's getter, and inverts the flag on click. The Basic and Advanced subclasses only
 * forward their arguments, giving each variant its own type.
 */
package com.midezo.sbackpackslegacy.client.gui.filter;

import com.midezo.scorelegacy.client.gui.StorageScreenBase;
import com.midezo.scorelegacy.client.gui.controls.ButtonDefinition;
import com.midezo.scorelegacy.client.gui.controls.ButtonDefinitions;
import com.midezo.scorelegacy.client.gui.controls.ToggleButton;
import com.midezo.scorelegacy.client.gui.filter.FilterLogicControl;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.FilterLogicContainer;
import com.midezo.scorelegacy.upgrades.FilterLogicContainerBase;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

public class DepositFilterLogicControl extends FilterLogicControl {
	/**
	 * Maps the flag to its icon: true uses the allow icon at texture offset 0,0, and false uses
	 * the block icon at 16,0.
	 */
	private static final ButtonDefinition.Toggle<Boolean> ALLOW_LIST = ButtonDefinitions.createToggleButtonDefinition(ImmutableMap.of(
			true, ButtonDefinitions.iconWithDetail(0, 0, "deposit_allow"),
			false, ButtonDefinitions.iconWithDetail(16, 0, "deposit_block")
	));

	@Nullable
	private final ToggleButton<Boolean> allowListButton;

	protected DepositFilterLogicControl(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
		super(screen, position, container, slotsInRow);
		// The allow / block switch sits left of the filter slots and flips the list mode on click.
		if (container instanceof FilterLogicContainer) {
			FilterLogicContainer<?> filterContainer = (FilterLogicContainer<?>) container;
			// The click handler reads the current flag and writes its inverse, so two clicks
			// restore the original mode.
			allowListButton = new ToggleButton<>(new Position(x, y), ALLOW_LIST, button -> filterContainer.setAllowList(!filterContainer.isAllowList()), filterContainer::isAllowList);
		} else {
			// Containers without an allow-list flag get no button, so callers of
			// getAllowListButton must handle null.
			allowListButton = null;
		}
	}

	@Nullable
	public ToggleButton<Boolean> getAllowListButton() {
		return allowListButton;
	}

	public static class Basic extends DepositFilterLogicControl {
		public Basic(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
			super(screen, position, container, slotsInRow);
		}
	}

	public static class Advanced extends DepositFilterLogicControl {
		public Advanced(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
			super(screen, position, container, slotsInRow);
		}
	}
}
