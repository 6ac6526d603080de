/*
 * Locates the backpack a player is wearing and keeps the stack together with the context that
 * points at its slot. find checks the Baubles body slot first when Baubles is loaded, then slot 0
 * of the armor context, and returns null when both are empty.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.compat.baubles.BaublesCompat;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The backpack currently worn by a player, if any, with the context to edit it in place. */
public final class WornBackpack {
    
    private final ItemStack backpack;
    private final BackpackContext context;
    /**
     * True only for a result found through the armor context; a Baubles result sets it false.
     */
    private final boolean inChestSlot;
    
    private WornBackpack(ItemStack backpack, BackpackContext context, boolean inChestSlot) {
        this.backpack = backpack;
        this.context = context;
        this.inChestSlot = inChestSlot;
    }
    
    @Nullable
    public static WornBackpack find(EntityPlayer player) {
        if (BaublesCompat.isLoaded()) {
            BackpackContext bauble = new BackpackContext.Item(BackpackContext.InventoryKind.BAUBLE, BaublesCompat.getBodySlot());
            ItemStack stack = bauble.getBackpackStack(player);
            // A worn bauble wins, so a backpack in the armor slot is not reported while one is
            // present.
            if (!stack.func_190926_b()) { return new WornBackpack(stack, bauble, false); }
        }
        BackpackContext chest = new BackpackContext.Item(BackpackContext.InventoryKind.ARMOR, 0);
        ItemStack stack = chest.getBackpackStack(player);
        // Reached when no bauble backpack was found; a result here is marked as worn in the chest
        // slot.
        return stack.func_190926_b() ? null : new WornBackpack(stack, chest, true);
    }
    
    public ItemStack getBackpack() {
        return backpack;
    }
    
    public BackpackContext getContext() {
        return context;
    }
    
    /** True when the backpack is worn in the chest armor slot. */
    public boolean isInChestSlot() {
        return inChestSlot;
    }
}
