/*
 * Settings tab for the tool swapper upgrade: it places the container's filter slots in a grid
 * inside the tab and gives empty filter slots a tooltip.
 */
package com.midezo.sbackpackslegacy.client.gui.upgrades;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolFilterSlot;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperUpgradeContainer;
import com.midezo.scorelegacy.client.gui.StorageScreenBase;
import com.midezo.scorelegacy.client.gui.UpgradeSettingsTab;
import com.midezo.scorelegacy.client.gui.utils.Position;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;

public class ToolSwapperUpgradeTab extends UpgradeSettingsTab<ToolSwapperUpgradeContainer> {
	/**
	 * Pixel distance between neighbouring slot positions.
	 */
	private static final int SLOT_SIZE = 18;

	public ToolSwapperUpgradeTab(ToolSwapperUpgradeContainer container, Position position, StorageScreenBase screen) {
		super(container, position, screen, "advanced_tool_swapper");
	}

	@Override
	protected void moveSlotsToTab() {
		// Weapon slot first, then one slot per tool type, filled row by row below the tab title.
		int slotsInRow = ModConfig.upgrades.toolSwapperSlotsInRow;
		List<ToolFilterSlot> slots = container.getFilterContainer().getFilterSlots();
		for (int i = 0; i < slots.size(); i++) {
			Slot slot = slots.get(i);
			// Index i goes to column i % slotsInRow and row i / slotsInRow, so the configured row
			// length must be at least 1. With 4 per row, slot 5 lands at column 1, row 1, which is
			// x + 22, y + 43.
			slot.field_75223_e = x + 4 + (i % slotsInRow) * SLOT_SIZE;
			slot.field_75221_f = y + 25 + (i / slotsInRow) * SLOT_SIZE;
		}
	}

	@Nullable
	public String getSlotTooltip(@Nullable Slot hoveredSlot) {
		// An empty tool slot names the tool type it is for.
		if (hoveredSlot instanceof ToolFilterSlot && !hoveredSlot.func_75216_d()) {
			return ((ToolFilterSlot) hoveredSlot).getEmptyTooltip();
		}
		return null;
	}
}
