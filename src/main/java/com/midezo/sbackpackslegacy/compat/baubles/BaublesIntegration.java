package com.midezo.sbackpackslegacy.compat.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.BaublesCapabilities;
import baubles.api.cap.IBaublesItemHandler;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.api.ITickableUpgrade;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Baubles integration. Only used when Baubles is loaded.
 * Attaches an {@link IBauble} to each backpack item through
 * {@code BaublesCapabilities.CAPABILITY_ITEM_BAUBLE} so backpacks can be worn
 * in the Baubles body slot, and ticks their upgrades while worn.
 */
public class BaublesIntegration {

    /**
     * Key for the attached capability; it has to be unique among the capabilities attached to the
     * same stack.
     */
    private static final ResourceLocation BAUBLE_CAP_KEY = new ResourceLocation("sbackpackslegacy", "bauble");

    /** Shared stateless Bauble instance attached to backpack items. */
    private static final IBauble BACKPACK_BAUBLE = new BackpackBauble();

    /** The first Baubles body slot. */
    static int getBodySlot() {
        // BODY may list several slots; only the first is used.
        return BaubleType.BODY.getValidSlots()[0];
    }

    /**
     * Direct read of a player's Baubles inventory, used by
     * {@link BaublesCompat#getStack} only when Baubles is loaded.
     */
    static ItemStack getStack(EntityPlayer player, int slot) {
        IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
        // An out-of-range slot or a missing handler gives the empty stack instead of throwing.
        return handler != null && slot >= 0 && slot < handler.getSlots()
                ? handler.getStackInSlot(slot) : ItemStack.field_190927_a;
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        // Only backpack items get the bauble capability; other stacks are left untouched.
        if (!(event.getObject().func_77973_b() instanceof BackpackItem)) {
            return;
        }
        event.addCapability(BAUBLE_CAP_KEY, new ICapabilityProvider() {
            @Override
            public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
                // Reports only the Baubles item capability; every other capability is left to
                // other providers.
                return capability == BaublesCapabilities.CAPABILITY_ITEM_BAUBLE;
            }

            @Nullable
            @Override
            public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
                // Returns the one shared instance, which works because BackpackBauble keeps no
                // per-stack state.
                return capability == BaublesCapabilities.CAPABILITY_ITEM_BAUBLE
                        ? BaublesCapabilities.CAPABILITY_ITEM_BAUBLE.cast(BACKPACK_BAUBLE) : null;
            }
        });
    }

    /**
     * Bauble for backpack items: backpacks claim the {@code BODY} Baubles slot.
     * On the server, equipping initializes the backpack's contents and slot
     * counts, and each worn tick runs its tickable upgrades.
     */
    private static class BackpackBauble implements IBauble {

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.BODY;
        }

        @Override
        public void onEquipped(ItemStack stack, EntityLivingBase wearer) {
            // The client skips this work; the wrapper is only looked up on the server.
            BackpackWrapper backpackWrapper = wearer.field_70170_p.field_72995_K
                    ? null : CapabilityBackpackWrapper.get(stack);
            if (backpackWrapper != null) {
                // The getters are called for their side effect of creating the UUID and slot
                // counts if absent; the return values are ignored.
                backpackWrapper.getOrCreateContentsUuid();
                backpackWrapper.getNumberOfInventorySlots();
                backpackWrapper.getNumberOfUpgradeSlots();
            }
        }

        @Override
        public void onWornTick(ItemStack stack, EntityLivingBase wearer) {
            // Upgrades tick only on the server.
            if (wearer.field_70170_p.field_72995_K) {
                return;
            }
            BackpackWrapper backpackWrapper = CapabilityBackpackWrapper.get(stack);
            // A backpack without a contents UUID has never been initialized, so there are no
            // upgrades to tick.
            if (backpackWrapper == null || backpackWrapper.getContentsUuid() == null) {
                return;
            }
            for (ITickableUpgrade upgrade : backpackWrapper.getUpgradeHandler().getWrappersThatImplement(ITickableUpgrade.class)) {
                upgrade.tick(wearer, wearer.field_70170_p, wearer.func_180425_c());
            }
        }

        @Override
        public boolean willAutoSync(ItemStack itemstack, EntityLivingBase player) {
            // Baubles syncs worn changes of this item itself.
            return true;
        }

    }

}
