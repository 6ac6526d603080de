// Stand-in for Minecraft's Ingredient.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(0) {
		public boolean apply(ItemStack stack) {
			return stack == null || stack.func_190926_b();
		}
	};

	private final ItemStack[] matchingStacks;

	protected Ingredient(int size) {
		this(new ItemStack[size]);
	}
	protected Ingredient(ItemStack... stacks) {
		this.matchingStacks = stacks;
	}
	public ItemStack[] func_193365_a() {
		return matchingStacks;
	}
	public boolean apply(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		for (ItemStack match : matchingStacks) {
			if (match != null && match.func_77973_b() == stack.func_77973_b()
					&& (match.func_77960_j() == 32767 || match.func_77960_j() == stack.func_77960_j())) {
				return true;
			}
		}
		return false;
	}
	public static Ingredient func_193369_a(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			if (!stack.func_190926_b()) {
				return new Ingredient(stacks);
			}
		}
		return field_193370_a;
	}
}
