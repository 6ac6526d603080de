// Stand-in for Forge's CraftingHelper.
package net.minecraftforge.common.crafting;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.*;

public class CraftingHelper {
	public static class ShapedPrimer {
		public int height;
		public int width;
		public boolean mirrored = true;
		public NonNullList<Ingredient> input = null;
	}
	public static Ingredient getIngredient(Object obj) {
		if (obj instanceof Ingredient) {
			return (Ingredient) obj;
		} else if (obj instanceof ItemStack) {
			return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
		} else if (obj instanceof Item) {
			return Ingredient.func_193369_a(new ItemStack((Item) obj, 1, OreDictionary.WILDCARD_VALUE));
		} else if (obj instanceof String) {
			return new OreIngredient((String) obj);
		} else if (obj instanceof JsonElement) {
			throw new IllegalArgumentException("JsonObjects must use getIngredient(JsonObject, JsonContext)");
		}
		return null;
	}
	public static Ingredient getIngredient(JsonElement json, JsonContext context) {
		if (json == null || json.isJsonNull()) {
			throw new JsonSyntaxException("Json cannot be null");
		}
		if (json.isJsonArray()) {
			List<ItemStack> stacks = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				// Ore entries flatten to the ore's current stacks and element types are ignored;
				// Forge parses each element as a full ingredient and combines them.
				stacks.addAll(matchingStacks(element.getAsJsonObject(), context));
			}
			if (stacks.isEmpty()) {
				throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
			}
			return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
		}
		if (!json.isJsonObject()) {
			throw new JsonSyntaxException("Expected ingredient to be a object or array of objects");
		}
		JsonObject obj = json.getAsJsonObject();
		String type = context.appendModId(obj.has("type") ? obj.get("type").getAsString() : "minecraft:item");
		if ("forge:ore_dict".equals(type)) {
			return new OreIngredient(obj.get("ore").getAsString());
		} else if ("minecraft:item".equals(type)) {
			return Ingredient.func_193369_a(getItemStackBasic(obj, context));
		}
		// Only the two built-in types are known; Forge also looks up registered ingredient
		// factories.
		throw new JsonSyntaxException("Unknown ingredient type: " + type);
	}
	private static List<ItemStack> matchingStacks(JsonObject obj, JsonContext context) {
		List<ItemStack> stacks = new ArrayList<>();
		if (obj.has("ore")) {
			stacks.addAll(OreDictionary.getOres(obj.get("ore").getAsString()));
		} else {
			stacks.add(getItemStackBasic(obj, context));
		}
		return stacks;
	}
	public static ItemStack getItemStack(JsonObject json, JsonContext context) {
		// Reads no nbt field and skips Forge's missing-data check for subtyped items.
		return new ItemStack(getItem(json, context), json.has("count") ? json.get("count").getAsInt() : 1,
				json.has("data") ? json.get("data").getAsInt() : 0);
	}
	public static ItemStack getItemStackBasic(JsonObject json, JsonContext context) {
		// Defaults data to 0 even for items with subtypes, where Forge throws for missing data.
		return new ItemStack(getItem(json, context), 1, json.has("data") ? json.get("data").getAsInt() : 0);
	}
	private static Item getItem(JsonObject json, JsonContext context) {
		if (!json.has("item")) {
			throw new JsonSyntaxException("Missing item, expected to find a string");
		}
		String itemName = context.appendModId(json.get("item").getAsString());
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
		if (item == null) {
			throw new JsonSyntaxException("Unknown item '" + itemName + "'");
		}
		return item;
	}
	public static IRecipe getRecipe(JsonObject json, JsonContext context, Map<String, IRecipeFactory> factories) {
		String type = context.appendModId(json.get("type").getAsString());
		switch (type) {
			// Both vanilla and ore types build ore recipes here; Forge builds vanilla recipe
			// classes for the minecraft types.
			case "minecraft:crafting_shaped":
			case "forge:ore_shaped":
				return ShapedOreRecipe.factory(context, json);
			case "minecraft:crafting_shapeless":
			case "forge:ore_shapeless":
				return ShapelessOreRecipe.factory(context, json);
			default:
				IRecipeFactory factory = factories.get(type);
				if (factory == null) {
					throw new JsonSyntaxException("Unknown recipe type: " + type);
				}
				return factory.parse(context, json);
		}
	}
	public static void loadRecipes(String modid, String folder) {
		ClassLoader loader = CraftingHelper.class.getClassLoader();
		try {
			Class.forName("net.minecraft.init.Items", true, loader);
		} catch (ClassNotFoundException e) {
			// no vanilla items in this build
		}
		// _constants.json is never loaded into the context, unlike Forge.
		JsonContext context = new JsonContext(modid);
		Map<String, IRecipeFactory> factories = new HashMap<>();
		try (InputStream in = loader.getResourceAsStream("assets/" + modid + "/recipes/_factories.json")) {
			if (in != null) {
				JsonObject json = parse(new InputStreamReader(in, StandardCharsets.UTF_8));
				// Only the recipes section is read; Forge also loads ingredient and condition
				// factories.
				if (json.has("recipes")) {
					for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("recipes").entrySet()) {
						Object factory = Class.forName(entry.getValue().getAsString()).getDeclaredConstructor().newInstance();
						factories.put(context.appendModId(entry.getKey()), (IRecipeFactory) factory);
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Could not load recipe factories of " + modid, e);
		}
		String prefix = "assets/" + modid + "/" + folder;
		Map<String, String> files = new TreeMap<>();
		try {
			Enumeration<URL> roots = loader.getResources(prefix);
			while (roots.hasMoreElements()) {
				collect(roots.nextElement(), prefix, files);
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not list recipes of " + modid, e);
		}
		for (Map.Entry<String, String> file : files.entrySet()) {
			try {
				// The conditions field is never checked; Forge skips recipes whose conditions
				// fail.
				JsonObject json = JsonParser.parseString(file.getValue()).getAsJsonObject();
				IRecipe recipe = getRecipe(json, context, factories);
				recipe.setRegistryName(new ResourceLocation(modid, file.getKey()));
				ForgeRegistries.RECIPES.register(recipe);
			} catch (RuntimeException e) {
				System.err.println("Parsing error loading recipe " + modid + ":" + file.getKey() + ": " + e);
			}
		}
	}
	private static JsonObject parse(Reader reader) {
		return JsonParser.parseReader(reader).getAsJsonObject();
	}
	private static void collect(URL root, String prefix, Map<String, String> files) throws IOException {
		if ("jar".equals(root.getProtocol())) {
			JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				String name = entry.getName();
				if (!entry.isDirectory() && name.startsWith(prefix + "/")) {
					addFile(files, name.substring(prefix.length() + 1), () -> jar.getInputStream(entry));
				}
			}
			return;
		}
		Path dir;
		try {
			dir = Paths.get(root.toURI());
		} catch (Exception e) {
			throw new IOException(e);
		}
		try (Stream<Path> walk = Files.walk(dir)) {
			for (Path path : (Iterable<Path>) walk::iterator) {
				if (Files.isRegularFile(path)) {
					addFile(files, dir.relativize(path).toString().replace('\\', '/'), () -> Files.newInputStream(path));
				}
			}
		}
	}
	private interface Opener {
		InputStream open() throws IOException;
	}
	private static void addFile(Map<String, String> files, String relative, Opener opener) throws IOException {
		String fileName = relative.substring(relative.lastIndexOf('/') + 1);
		if (!relative.endsWith(".json") || fileName.startsWith("_")) {
			return;
		}
		String name = relative.substring(0, relative.length() - 5);
		if (!files.containsKey(name)) {
			try (InputStream in = opener.open()) {
				files.put(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
	}
}
