// Library replacement: MaterialCompat.
package com.midezo.scorelegacy.compat;

import java.util.Locale;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.OreDictionary;

public final class MaterialCompat {
	private MaterialCompat() {
	}
	public static void loadCompatRecipes(String modid) {
		for (Material material : Material.values()) {
			if (material.isAvailable()) {
				CraftingHelper.loadRecipes(modid, "compat_recipes/" + material.getName());
			}
		}
	}
	public enum Material {
		COPPER("ingotCopper"), NETHERITE("ingotNetherite");

		private final String ingot;

		Material(String ingot) {
			this.ingot = ingot;
		}
		public String getName() {
			return name().toLowerCase(Locale.ROOT);
		}
		public boolean isAvailable() {
			return OreDictionary.doesOreNameExist(ingot) && !OreDictionary.getOres(ingot).isEmpty();
		}
	}
}
