// Stand-in for Forge's OreIngredient.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/**
 * Unlike Forge, this stub lists wildcard stacks as they are, without expanding them into subtypes.
 */
public class OreIngredient extends Ingredient {
	private final String ore;

	public OreIngredient(String ore) {
		super(0);
		this.ore = ore;
	}
	public ItemStack[] func_193365_a() {
		return OreDictionary.getOres(ore).toArray(new ItemStack[0]);
	}
	public boolean apply(ItemStack input) {
		if (input == null) {
			return false;
		}
		for (ItemStack target : OreDictionary.getOres(ore)) {
			if (OreDictionary.itemMatches(target, input, false)) {
				return true;
			}
		}
		return false;
	}
}
