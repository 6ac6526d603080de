/*
 * Builds the tool swapper's filter slots: one weapon slot, then one ToolFilterSlot per type from
 * getToolFilterTypes, each reading and writing its filter through the filterLogic supplier. Every
 * lambda calls filterLogic.get() at use time instead of holding a logic object. All slots collect
 * in filterSlots and go to addSlot only after construction, weapon slot first.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import com.midezo.scorelegacy.common.gui.IServerUpdater;
import com.midezo.scorelegacy.upgrades.FilterLogicContainerBase;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.inventory.Slot;

import org.apache.commons.lang3.StringUtils;

public class ToolSwapperFilterContainer extends FilterLogicContainerBase<ToolSwapperFilterLogic, ToolFilterSlot> {
    public static final Set<String> TOOL_TYPES_WITH_BACKGROUND = ImmutableSet.of("axe", "hammer", "pickaxe", "shovel", "hoe");
    public static final String EMPTY_WEAPON_SLOT_SPRITE = "sbackpackslegacy:item/empty_weapon_slot";

    public static String getEmptyToolSlotSprite(String toolType) {
        // Example: "hoe" gives "sbackpackslegacy:item/empty_hoe_slot".
        return "sbackpackslegacy:item/empty_" + toolType + "_slot";
    }

    public ToolSwapperFilterContainer(IServerUpdater serverUpdater, Supplier<ToolSwapperFilterLogic> filterLogic, Consumer<Slot> addSlot) {
        super(serverUpdater, filterLogic, addSlot);
        ToolFilterSlot weaponFilterSlot = new ToolFilterSlot(() -> filterLogic.get().getWeaponFilter(),
                stack -> filterLogic.get().setWeaponFilter(stack), s -> true);
        weaponFilterSlot.setBackgroundName(EMPTY_WEAPON_SLOT_SPRITE);
        filterSlots.add(weaponFilterSlot);

        for (String toolType : filterLogic.get().getToolFilterTypes()) {
            ToolFilterSlot toolFilterSlot = new ToolFilterSlot(() -> filterLogic.get().getToolFilter(toolType),
                    stack -> filterLogic.get().setToolFilter(toolType, stack), s -> ToolTypes.of(s).contains(toolType));

            // Types outside TOOL_TYPES_WITH_BACKGROUND get no background name, while every type
            // gets a capitalized tooltip such as "Shovel".
            if (TOOL_TYPES_WITH_BACKGROUND.contains(toolType)) {
                toolFilterSlot.setBackgroundName(getEmptyToolSlotSprite(toolType));
            }
            toolFilterSlot.setEmptyTooltip(StringUtils.capitalize(toolType));
            filterSlots.add(toolFilterSlot);
        }

        filterSlots.forEach(addSlot);
    }
}
