package com.midezo.sbackpackslegacy.crafting;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Shaped crafting recipe for backpack upgrades. Instead of creating a
 * brand new backpack with empty inventory and new UUID, it creates a new backpack
 * of higher tier and copies over all NBT from the old backpack.
 *
 * The factory takes a parsed shaped recipe and copies its contents to the new recipe.
 * When determining the result, looks for a BackpackItem in the grid and copies
 * its NBT tag onto the result.
 */
public class BackpackUpgradeRecipe extends ShapedOreRecipe {

    /**
     * Built through Factory, which sets mirrored to true so the pattern also matches flipped
     * horizontally.
     */
    public BackpackUpgradeRecipe(ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer) {
        super(group, result, primer);
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        ItemStack upgradedBackpack = super.func_77572_b(inv);
        // If no backpack is in the grid this is the empty stack, which has no tag, so nothing is
        // copied.
        ItemStack oldBackpack = findBackpack(inv);

        // If BackpackItem has NBT data - clone it
        NBTTagCompound oldData = oldBackpack.func_77978_p();
        if (oldData != null) { // Copy NBT data
            // Copies the tag so the new backpack keeps the old contents UUID and upgrades, and the
            // grid stack's tag is never shared.
            upgradedBackpack.func_77982_d(oldData.func_74737_b());
        }

        // The tier's slot counts are applied after the copy, otherwise the copied old counts would
        // stay in place.
        BackpackWrapper wrapper = CapabilityBackpackWrapper.get(upgradedBackpack);
        if (wrapper != null) {
            // The cast assumes the recipe result is a BackpackItem whenever a wrapper is present.
            BackpackItem backpackItem = (BackpackItem) upgradedBackpack.func_77973_b();
            wrapper.setSlotNumbers(backpackItem.getTier().getInventorySlots(), backpackItem.getTier().getUpgradeSlots());
        }

        return upgradedBackpack;
    }

    private static ItemStack findBackpack(InventoryCrafting inv) {
        // Takes the first backpack found; any later backpacks in the grid are ignored.
        for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
            ItemStack slotStack = inv.func_70301_a(slot);
            if (slotStack.func_77973_b() instanceof BackpackItem) {
                return slotStack;
            }
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_192399_d() {
        // Not dynamic, so the recipe still appears in the recipe book.
        return false;
    }

    /**
     * Parses the JSON as a plain shaped ore recipe and rebuilds it as this class so the NBT copy
     * is applied.
     */
    public static class Factory implements IRecipeFactory {
        @Override
        public BackpackUpgradeRecipe parse(JsonContext context, JsonObject json) {
            ShapedOreRecipe recipe = ShapedOreRecipe.factory(context, json);
            CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
            primer.width = recipe.getRecipeWidth();
            primer.height = recipe.getRecipeHeight();
            primer.mirrored = true;
            primer.input = recipe.func_192400_c();

            String group = recipe.func_193358_e();
            // An empty group string means no group, so it becomes null rather than a
            // ResourceLocation.
            return new BackpackUpgradeRecipe(group.isEmpty() ? null : new ResourceLocation(group),
                    recipe.func_77571_b(), primer);
        }
    }
}
