// Stand-in for Forge's ShapelessOreRecipe.
package net.minecraftforge.oredict;

import java.util.*;

import com.google.gson.*;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * This stub builds recipes only from an ingredient list or from JSON, while Forge also has
 * constructors that take varargs recipe objects.
 */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	protected ItemStack output;
	protected NonNullList<Ingredient> input;
	protected ResourceLocation group;

	public ShapelessOreRecipe(ResourceLocation group, NonNullList<Ingredient> input, ItemStack result) {
		this.group = group;
		output = result.func_77946_l();
		this.input = input;
	}
	public ItemStack func_77571_b() {
		return output;
	}
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				items.add(stack);
			}
		}
		return items.size() == input.size() && assign(items, 0, new boolean[input.size()]);
	}
	private boolean assign(List<ItemStack> items, int index, boolean[] used) {
		if (index == items.size()) {
			return true;
		}
		for (int i = 0; i < input.size(); i++) {
			if (!used[i] && ShapedOreRecipe.test(input.get(i), items.get(index))) {
				used[i] = true;
				if (assign(items, index + 1, used)) {
					return true;
				}
				used[i] = false;
			}
		}
		return false;
	}
	public NonNullList<Ingredient> func_192400_c() {
		return input;
	}
	public String func_193358_e() {
		return group == null ? "" : group.toString();
	}
	public boolean func_192399_d() {
		return false;
	}
	public boolean func_194133_a(int width, int height) {
		return width * height >= input.size();
	}
	public static ShapelessOreRecipe factory(JsonContext context, JsonObject json) {
		String group = json.has("group") ? json.get("group").getAsString() : "";
		List<Ingredient> ings = new ArrayList<>();
		for (JsonElement ele : json.getAsJsonArray("ingredients")) {
			ings.add(CraftingHelper.getIngredient(ele, context));
		}
		if (ings.isEmpty()) {
			throw new JsonParseException("No ingredients for shapeless recipe");
		}
		NonNullList<Ingredient> input = NonNullList.func_193580_a(Ingredient.field_193370_a, ings.toArray(new Ingredient[0]));
		ItemStack result = CraftingHelper.getItemStack(json.getAsJsonObject("result"), context);
		return new ShapelessOreRecipe(group.isEmpty() ? null : new ResourceLocation(group), input, result);
	}
}
