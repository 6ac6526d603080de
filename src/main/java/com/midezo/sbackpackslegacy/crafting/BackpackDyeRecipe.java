/*
 * Builds the dyed backpack from the grid each time it is checked, and matches succeeds exactly
 * when that build returns a stack. The result is a one-item copy of the single backpack, with
 * cloth and border colours mixed from the dyes. A second backpack, any item that is not an
 * ore-dictionary dye, or no dyes at all give no result.
 */
package com.midezo.sbackpackslegacy.crafting;

import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Dyes a backpack: dyes left of the backpack or in its column colour the cloth, dyes in its column
 * or right of it colour the border. Special recipe, so JEI shows the examples instead.
 */
public class BackpackDyeRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	/**
	 * Index i is passed to EnumDyeColor's lookup, so the order must match it: white at 0 through
	 * black at 15.
	 */
	private static final String[] DYE_ORE_NAMES = new String[] {
			"dyeWhite", "dyeOrange", "dyeMagenta", "dyeLightBlue",
			"dyeYellow", "dyeLime", "dyePink", "dyeGray",
			"dyeLightGray", "dyeCyan", "dyePurple", "dyeBlue",
			"dyeBrown", "dyeGreen", "dyeRed", "dyeBlack"
	};

	@Override
	public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
		return !func_77572_b(inv).func_190926_b();
	}

	@Override
	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
		ItemStack backpack = ItemStack.field_190927_a;
		int backpackColumn = 0;
		// First pass: find the single backpack and its column, given by slot % grid width.
		for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
			ItemStack stack = inv.func_70301_a(slot);
			if (stack.func_77973_b() instanceof BackpackItem) {
				if (!backpack.func_190926_b()) {
					return ItemStack.field_190927_a;
				}
				backpack = stack;
				backpackColumn = slot % inv.func_174922_i();
			}
		}
		if (backpack.func_190926_b()) {
			return ItemStack.field_190927_a;
		}

		List<EnumDyeColor> clothDyes = new ArrayList<>();
		List<EnumDyeColor> borderDyes = new ArrayList<>();
		for (int slot = 0; slot < inv.func_70302_i_(); slot++) {
			ItemStack stack = inv.func_70301_a(slot);
			if (stack.func_190926_b() || stack == backpack) {
				continue;
			}
			EnumDyeColor color = getDyeColor(stack);
			if (color == null) {
				return ItemStack.field_190927_a;
			}
			int column = slot % inv.func_174922_i();
			// A dye in the backpack's own column counts for both lists. Example in a 3 by 3 grid
			// with the backpack in slot 4 (column 1): a dye in slot 0 colours the cloth, one in
			// slot 2 the border, and one in slot 7 both.
			if (column <= backpackColumn) {
				clothDyes.add(color);
			}
			if (column >= backpackColumn) {
				borderDyes.add(color);
			}
		}
		if (clothDyes.isEmpty() && borderDyes.isEmpty()) {
			return ItemStack.field_190927_a;
		}

		ItemStack result = backpack.func_77946_l();
		// Keeps a single backpack so the output does not copy the input stack size.
		result.func_190920_e(1);
		BackpackWrapper wrapper = new BackpackWrapper(result);
		// A side with no dyes keeps its current colour, since calculateColor returns that colour
		// unchanged.
		wrapper.setColors(calculateColor(wrapper.getClothColor(), BackpackWrapper.DEFAULT_CLOTH_COLOR, clothDyes),
				calculateColor(wrapper.getBorderColor(), BackpackWrapper.DEFAULT_BORDER_COLOR, borderDyes));
		return result;
	}

	@Nullable
	private static EnumDyeColor getDyeColor(ItemStack stack) {
		for (int oreId : OreDictionary.getOreIDs(stack)) {
			String oreName = OreDictionary.getOreName(oreId);
			for (int i = 0; i < DYE_ORE_NAMES.length; i++) {
				if (DYE_ORE_NAMES[i].equals(oreName)) {
					return EnumDyeColor.func_176764_b(i);
				}
			}
		}
		return null;
	}

	/**
	 * Mixes the dyes as leather armour dyeing does; the current colour takes part only when it
	 * differs from the undyed one.
	 */
	public static int calculateColor(int currentColor, int defaultColor, List<EnumDyeColor> dyes) {
		if (dyes.isEmpty()) {
			return currentColor;
		}
		// Averages each channel over the dyes, plus the current colour when it counts. It then
		// rescales so the brightest channel equals the average of each input's brightest channel.
		// Count is at least 1 here because dyes is not empty.
		int[] sum = new int[3];
		int brightestSum = 0;
		int count = 0;
		if (currentColor != defaultColor) {
			int[] rgb = {currentColor >> 16 & 255, currentColor >> 8 & 255, currentColor & 255};
			brightestSum += Math.max(rgb[0], Math.max(rgb[1], rgb[2]));
			for (int i = 0; i < 3; i++) {
				sum[i] += rgb[i];
			}
			count++;
		}
		for (EnumDyeColor dye : dyes) {
			float[] components = dye.func_193349_f();
			int[] rgb = {(int) (components[0] * 255), (int) (components[1] * 255), (int) (components[2] * 255)};
			brightestSum += Math.max(rgb[0], Math.max(rgb[1], rgb[2]));
			for (int i = 0; i < 3; i++) {
				sum[i] += rgb[i];
			}
			count++;
		}
		// Example with an undyed current colour and two dyes whose components give rgb 200,0,0 and
		// 0,0,100: the average is 100,0,50 and brightest is 300 / 2 = 150. averageBrightest is
		// 100, so scaling by 1.5 gives 150,0,75, returned as 0x96004B.
		int red = sum[0] / count;
		int green = sum[1] / count;
		int blue = sum[2] / count;
		float brightest = (float) brightestSum / count;
		float averageBrightest = Math.max(red, Math.max(green, blue));
		// All-black input leaves the average at zero and skips the scaling, avoiding a division by
		// zero.
		if (averageBrightest > 0) {
			red = (int) (red * brightest / averageBrightest);
			green = (int) (green * brightest / averageBrightest);
			blue = (int) (blue * brightest / averageBrightest);
		}
		return (red << 16) + (green << 8) + blue;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		// The grid must hold at least the backpack and one dye.
		return width * height >= 2;
	}

	@Override
	@Nonnull
	public ItemStack func_77571_b() {
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_192399_d() {
		return true;
	}
}
