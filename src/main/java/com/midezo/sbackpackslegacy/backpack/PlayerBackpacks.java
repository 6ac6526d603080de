/*
 * Finds backpack wrappers among a player's carried stacks and runs pickup upgrades on them.
 * forEach checks the Baubles body slot first when Baubles is loaded, then the armor, main
 * inventory and offhand slots, and stops at the first visitor that returns true.
 * runPickupOnBackpack passes an incoming stack through one backpack's pickup-response upgrades in
 * turn.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.compat.baubles.BaublesCompat;
import com.midezo.scorelegacy.api.IPickupResponseUpgrade;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/** Helpers for checking the backpack stacks a player carries. */
public final class PlayerBackpacks {
    
    /**
     * Holds static helpers only and is never instantiated.
     */
    private PlayerBackpacks() {}
    
    /**
     * Runs {@code visitor} over the backpack wrapper of each backpack the player carries, stopping once it returns true.
     */
    public static void forEach(EntityPlayer player, Predicate<BackpackWrapper> visitor) {
        if (BaublesCompat.isLoaded() && visit(BaublesCompat.getStack(player, BaublesCompat.getBodySlot()), visitor)) { return; }
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (visit(stack, visitor)) { return; }
        }
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (visit(stack, visitor)) { return; }
        }
        for (ItemStack stack : player.field_71071_by.field_184439_c) {
            if (visit(stack, visitor)) { return; }
        }
    }
    
    private static boolean visit(ItemStack stack, Predicate<BackpackWrapper> visitor) {
        if (!(stack.func_77973_b() instanceof BackpackItem)) { return false; }
        BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
        // A wrapper without a contents UUID is skipped as if the stack held no backpack, so
        // scanning moves on to the next slot.
        return wrapper != null && wrapper.getContentsUuid() != null && visitor.test(wrapper);
    }
    
    /**
     * Runs the pickup workflow of a backpack's pickup-response upgrades.
     */
    public static ItemStack runPickupOnBackpack(World world, @Nullable EntityPlayer player, ItemStack remaining, BackpackWrapper wrapper, boolean simulate) {
        for (IPickupResponseUpgrade pickupUpgrade : wrapper.getUpgradeHandler().getWrappersThatImplement(IPickupResponseUpgrade.class)) {
            int countBefore = remaining.func_190916_E();
            // Each upgrade gets what the earlier ones left; for example, a 64 stack of which the
            // first upgrade takes 40 reaches the second as 24.
            remaining = pickupUpgrade.pickup(world, remaining, simulate);
            // The sound plays only for a real, non-simulated pickup that changed the count and has
            // a player to play it at.
            if (!simulate && player != null && remaining.func_190916_E() != countBefore) {
                // Volume is 0.2; pitch is 2.0 plus 1.4 times the difference of two random floats,
                // so it falls between about 0.6 and 3.4.
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.2f, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 1.4f + 2.0f);
            }
            // Stops as soon as nothing is left and returns the shared empty stack.
            if (remaining.func_190926_b()) { return ItemStack.field_190927_a; }
        }
        return remaining;
    }
}
