// Stand-in for Forge's ShapedOreRecipe.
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
 * This stub builds recipes only from a ShapedPrimer or from JSON, while Forge also has
 * constructors that take a varargs recipe description.
 */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	protected ItemStack output;
	protected NonNullList<Ingredient> input;
	protected int width;
	protected int height;
	protected boolean mirrored;
	protected ResourceLocation group;

	public ShapedOreRecipe(ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer) {
		this.group = group;
		output = result.func_77946_l();
		width = primer.width;
		height = primer.height;
		input = primer.input;
		mirrored = primer.mirrored;
	}
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}
	public ItemStack func_77571_b() {
		return output;
	}
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		int gridWidth = inv.func_174922_i();
		int gridHeight = inv.func_174923_h();
		for (int x = 0; x <= gridWidth - width; x++) {
			for (int y = 0; y <= gridHeight - height; y++) {
				if (checkMatch(inv, gridWidth, gridHeight, x, y, false) || mirrored && checkMatch(inv, gridWidth, gridHeight, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}
	static boolean test(Ingredient ingredient, ItemStack stack) {
		return ingredient == Ingredient.field_193370_a ? stack.func_190926_b() : !stack.func_190926_b() && ingredient.apply(stack);
	}
	protected boolean checkMatch(InventoryCrafting inv, int gridWidth, int gridHeight, int startX, int startY, boolean mirror) {
		for (int x = 0; x < gridWidth; x++) {
			for (int y = 0; y < gridHeight; y++) {
				int subX = x - startX;
				int subY = y - startY;
				Ingredient target = Ingredient.field_193370_a;
				if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
					target = mirror ? input.get(width - subX - 1 + subY * width) : input.get(subX + subY * width);
				}
				if (!test(target, inv.func_70301_a(x + y * gridWidth))) {
					return false;
				}
			}
		}
		return true;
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
		return width >= this.width && height >= this.height;
	}
	public int getRecipeWidth() {
		return width;
	}
	public int getRecipeHeight() {
		return height;
	}
	public static ShapedOreRecipe factory(JsonContext context, JsonObject json) {
		String group = json.has("group") ? json.get("group").getAsString() : "";
		Map<Character, Ingredient> ingMap = new HashMap<>();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("key").entrySet()) {
			if (entry.getKey().length() != 1) {
				throw new JsonSyntaxException("Invalid key entry: '" + entry.getKey() + "' is an invalid symbol (must be 1 character only).");
			}
			if (" ".equals(entry.getKey())) {
				throw new JsonSyntaxException("Invalid key entry: ' ' is a reserved symbol.");
			}
			ingMap.put(entry.getKey().charAt(0), CraftingHelper.getIngredient(entry.getValue(), context));
		}
		ingMap.put(' ', Ingredient.field_193370_a);
		JsonArray patternJ = json.getAsJsonArray("pattern");
		if (patternJ == null || patternJ.size() == 0) {
			throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
		}
		String[] pattern = new String[patternJ.size()];
		for (int x = 0; x < pattern.length; x++) {
			pattern[x] = patternJ.get(x).getAsString();
			if (x > 0 && pattern[0].length() != pattern[x].length()) {
				throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
			}
		}
		CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
		primer.width = pattern[0].length();
		primer.height = pattern.length;
		primer.mirrored = !json.has("mirrored") || json.get("mirrored").getAsBoolean();
		Ingredient[] ingredients = new Ingredient[primer.width * primer.height];
		Arrays.fill(ingredients, Ingredient.field_193370_a);
		Set<Character> keys = new HashSet<>(ingMap.keySet());
		keys.remove(' ');
		int x = 0;
		for (String line : pattern) {
			for (char chr : line.toCharArray()) {
				Ingredient ing = ingMap.get(chr);
				if (ing == null) {
					throw new JsonSyntaxException("Pattern references symbol '" + chr + "' but it's not defined in the key");
				}
				ingredients[x++] = ing;
				keys.remove(chr);
			}
		}
		if (!keys.isEmpty()) {
			throw new JsonSyntaxException("Key defines symbols that aren't used in pattern: " + keys);
		}
		primer.input = NonNullList.func_193580_a(Ingredient.field_193370_a, ingredients);
		ItemStack result = CraftingHelper.getItemStack(json.getAsJsonObject("result"), context);
		return new ShapedOreRecipe(group.isEmpty() ? null : new ResourceLocation(group), result, primer);
	}
}
