/*
 * Supplies JEI with backpack information. Each backpack tier gets its JEI entries split by cloth
 * and border color. Display-only dye recipes for the leather backpack are added to the vanilla
 * crafting category. The crafting upgrade item is marked as a catalyst for that category. Tiers or
 * items that resolve to null are skipped rather than registered.
 */
package com.midezo.sbackpackslegacy.compat.jei;

import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreIngredient;

@JEIPlugin
public class BackpacksJeiPlugin implements IModPlugin {

    private static final String CLOTH_COLOR_TAG = "clothColor";
    private static final String BORDER_COLOR_TAG = "borderColor";
    /**
     * The order must follow the index each EnumDyeColor returns from func_176765_a, because dye()
     * picks a name by that index; there are 16 entries.
     */
    private static final String[] DYE_ORE_NAMES = new String[] {
            "dyeWhite", "dyeOrange", "dyeMagenta", "dyeLightBlue",
            "dyeYellow", "dyeLime", "dyePink", "dyeGray",
            "dyeLightGray", "dyeCyan", "dyePurple", "dyeBlue",
            "dyeBrown", "dyeGreen", "dyeRed", "dyeBlack"
    };

    @Override
    public void registerItemSubtypes(@Nonnull ISubtypeRegistry subtypeRegistry) {
        // Builds a key from the two color ints. When the stack has no tag or lacks a key, it falls
        // back to the wrapper defaults. As a result, an untagged backpack and one tagged with the
        // default colors share one JEI entry.
        ISubtypeRegistry.ISubtypeInterpreter colors = stack -> {
            NBTTagCompound tag = stack.func_77978_p();
            int cloth = tag != null && tag.func_74764_b(CLOTH_COLOR_TAG) ? tag.func_74762_e(CLOTH_COLOR_TAG) : BackpackWrapper.DEFAULT_CLOTH_COLOR;
            int border = tag != null && tag.func_74764_b(BORDER_COLOR_TAG) ? tag.func_74762_e(BORDER_COLOR_TAG) : BackpackWrapper.DEFAULT_BORDER_COLOR;
            return "{" + CLOTH_COLOR_TAG + ":" + cloth + "," + BORDER_COLOR_TAG + ":" + border + "}";
        };
        // The same interpreter serves every tier, since only the tag colors separate the subtypes.
        for (BackpackTier tier : BackpackTier.values()) {
            BackpackItem item = BackpackItem.forTier(tier);
            if (item != null) {
                subtypeRegistry.registerSubtypeInterpreter(item, colors);
            }
        }
    }

    @Override
    public void register(@Nonnull IModRegistry registry) {
        // Dye recipes are shown for the leather tier only.
        BackpackItem backpack = BackpackItem.forTier(BackpackTier.LEATHER);
        if (backpack != null) {
            registry.addRecipes(getDyeRecipes(backpack), "minecraft.crafting");
        }

        // Looked up by registry name, so the catalyst is added only when an item is registered
        // under that name.
        Item craftingUpgrade = Item.field_150901_e.func_82594_a(new ResourceLocation("sbackpackslegacy", "crafting_upgrade"));
        if (craftingUpgrade != null) {
            registry.addRecipeCatalyst(new ItemStack(craftingUpgrade), "minecraft.crafting");
        }
    }

    /**
     * Returns 17 recipes: one for each EnumDyeColor value plus one multi-color example. They are
     * built only to be handed to JEI in register.
     */
    private static List<IRecipe> getDyeRecipes(Item backpack) {
        List<IRecipe> recipes = new ArrayList<>();
        // Matches the plain backpack stack, which is the uncolored input of every recipe here.
        Ingredient undyed = Ingredient.func_193369_a(new ItemStack(backpack));

        for (EnumDyeColor color : EnumDyeColor.values()) {
            // Two rows, one column: the backpack above the dye, one recipe for each of the 16
            // colors. The first argument only fills the list.
            recipes.add(new ShapedRecipes("", 1, 2,
                    NonNullList.func_193580_a(Ingredient.field_193370_a, undyed, dye(color)),
                    BackpackItem.dyedSingleColor(backpack, color)));
        }

        // Three columns by two rows: yellow dye, the backpack and an empty cell, then lime, blue
        // and black dyes. Shown as the multi-color dye example.
        recipes.add(new ShapedRecipes("", 3, 2,
                NonNullList.func_193580_a(Ingredient.field_193370_a,
                        dye(EnumDyeColor.YELLOW), undyed, Ingredient.field_193370_a,
                        dye(EnumDyeColor.LIME), dye(EnumDyeColor.BLUE), dye(EnumDyeColor.BLACK)),
                BackpackItem.dyedMultipleColors(backpack)));

        return recipes;
    }

    /** Forge ore-dict dye ingredient for the given color. */
    static Ingredient dye(EnumDyeColor color) {
        // Uses the ore-dictionary name, so any item registered under that dye name matches, not
        // only the vanilla dye.
        return new OreIngredient(DYE_ORE_NAMES[color.func_176765_a()]);
    }
}
