/*
 * Upgrades a backpack through a shapeless recipe while keeping its data. Crafting builds the
 * result as the parent recipe would, then copies the tag of the first backpack in the grid onto
 * it. It then sets the slot counts from the result's own tier. The Factory reads the usual
 * shapeless JSON and rebuilds it as this type.
 */
package com.midezo.sbackpackslegacy.crafting;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Shapeless variant for backpack upgrades. Same pattern as
 * {@link BackpackUpgradeRecipe}: builds the result exactly as the plain
 * shapeless recipe would, then copies the NBT tag from the first backpack
 * found in the grid.
 */
public class BackpackUpgradeShapelessRecipe extends ShapelessOreRecipe {

    public BackpackUpgradeShapelessRecipe(ResourceLocation group, ItemStack result, NonNullList<Ingredient> input) {
        super(group, input, result);
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        // The parent gives the recipe's output stack, which carries none of the old backpack's
        // contents yet.
        ItemStack upgradedBackpack = super.func_77572_b(inv);

        // Scans in slot order and stops at the first backpack. If the grid holds two backpacks,
        // only the first supplies data, and an untagged one leaves the result's tag as built.
        for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
            ItemStack oldBackpack = inv.func_70301_a(slot);
            if (!(oldBackpack.func_77973_b() instanceof BackpackItem)) {
                continue;
            }
            NBTTagCompound oldData = oldBackpack.func_77978_p();
            if (oldData != null) {
                // A copy is set so the result does not share the tag object with the stack still
                // in the grid.
                upgradedBackpack.func_77982_d(oldData.func_74737_b());
            }
            break;
        }

        // Runs after the tag copy so that the slot counts come from the result's tier, not from
        // whatever the copied tag held.
        BackpackWrapper wrapper = CapabilityBackpackWrapper.get(upgradedBackpack);
        if (wrapper != null) {
            BackpackItem backpackItem = (BackpackItem) upgradedBackpack.func_77973_b();
            wrapper.setSlotNumbers(backpackItem.getTier().getInventorySlots(), backpackItem.getTier().getUpgradeSlots());
        }

        return upgradedBackpack;
    }

    @Override
    public boolean func_192399_d() {
        return false;
    }

    public static class Factory implements IRecipeFactory {
        @Override
        public BackpackUpgradeShapelessRecipe parse(JsonContext context, JsonObject json) {
            // The stock shapeless parser reads the ingredients, result and group. An empty group
            // string is passed on as null rather than as an empty resource location.
            ShapelessOreRecipe recipe = ShapelessOreRecipe.factory(context, json);
            String group = recipe.func_193358_e();
            return new BackpackUpgradeShapelessRecipe(group.isEmpty() ? null : new ResourceLocation(group),
                    recipe.func_77571_b(), recipe.func_192400_c());
        }
    }
}
