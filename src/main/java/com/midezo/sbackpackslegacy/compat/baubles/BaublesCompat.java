/*
 * Keeps every Baubles call behind a flag that init sets once, so nothing reaches the integration
 * class unless the mod is present. Until init runs, the accessors return -1 or the empty stack.
 */
package com.midezo.sbackpackslegacy.compat.baubles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;

public final class BaublesCompat {

    private static boolean loaded = false;

    private BaublesCompat() {}

    public static void init() {
        loaded = Loader.isModLoaded("baubles");
        if (loaded) {
            MinecraftForge.EVENT_BUS.register(new BaublesIntegration());
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static int getBodySlot() {
        return loaded ? BaublesIntegration.getBodySlot() : -1;
    }

    public static ItemStack getStack(EntityPlayer player, int slot) {
        return loaded ? BaublesIntegration.getStack(player, slot) : ItemStack.field_190927_a;
    }
}
