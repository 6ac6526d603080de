// Stand-in for Forge's OreDictionary.
package net.minecraftforge.oredict;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Keeps ore names, their ids and their stacks in static lists, and fills in a fixed set of vanilla
 * entries the first time the dictionary is used; unlike Forge, registering an ore posts no
 * OreRegisterEvent.
 */
public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> idToName = new ArrayList<>();
	private static final Map<String, Integer> nameToId = new HashMap<>();
	private static final List<List<ItemStack>> idToStack = new ArrayList<>();
	private static final String[] DYES = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink",
			"Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};
	private static final String[][] VANILLA_ITEMS = {
			{"ingotIron", "iron_ingot"}, {"ingotGold", "gold_ingot"}, {"ingotBrick", "brick"}, {"nuggetGold", "gold_nugget"},
			{"nuggetIron", "iron_nugget"}, {"gemDiamond", "diamond"}, {"gemEmerald", "emerald"}, {"gemQuartz", "quartz"},
			{"dustRedstone", "redstone"}, {"dustGlowstone", "glowstone_dust"}, {"netherStar", "nether_star"},
			{"string", "string"}, {"leather", "leather"}, {"stickWood", "stick"}, {"paper", "paper"}, {"feather", "feather"},
			{"bone", "bone"}, {"slimeball", "slime_ball"}, {"gunpowder", "gunpowder"}, {"enderpearl", "ender_pearl"},
			{"cropWheat", "wheat"}, {"sugar", "sugar"}, {"egg", "egg"}};
	private static final String[][] VANILLA_BLOCKS = {
			{"chest", "chest"}, {"chest", "ender_chest"}, {"chest", "trapped_chest"}, {"chestWood", "chest"},
			{"chestWood", "trapped_chest"}, {"chestEnder", "ender_chest"}, {"chestTrapped", "trapped_chest"},
			{"stone", "stone"}, {"cobblestone", "cobblestone"}, {"logWood", "log"}, {"logWood", "log2"}, {"plankWood", "planks"},
			{"blockIron", "iron_block"}, {"blockGold", "gold_block"}, {"blockDiamond", "diamond_block"},
			{"blockEmerald", "emerald_block"}, {"blockRedstone", "redstone_block"}, {"blockLapis", "lapis_block"},
			{"obsidian", "obsidian"}, {"workbench", "crafting_table"}, {"wool", "wool"}, {"glass", "glass"}, {"sand", "sand"},
			{"torch", "torch"}, {"netherrack", "netherrack"}};
	private static final String[] WILDCARD_BLOCKS = {"log", "log2", "planks", "wool", "sand"};
	private static boolean vanillaDone;

	private static void initVanillaEntries() {
		if (vanillaDone) {
			return;
		}
		vanillaDone = true;
		for (String name : new String[] {"net.minecraft.init.Items", "net.minecraft.init.Blocks"}) {
			try {
				Class.forName(name);
			} catch (ClassNotFoundException e) {
				// not in this build
			}
		}
		for (String[] entry : VANILLA_ITEMS) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry[1]));
			if (item != null) {
				registerOre(entry[0], new ItemStack(item));
			}
		}
		for (String[] entry : VANILLA_BLOCKS) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry[1]));
			if (block != null) {
				boolean wildcard = java.util.Arrays.asList(WILDCARD_BLOCKS).contains(entry[1]);
				registerOre(entry[0], new ItemStack(block, 1, wildcard ? WILDCARD_VALUE : 0));
			}
		}
		Item dye = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dye"));
		if (dye != null) {
			for (int i = 0; i < DYES.length; i++) {
				ItemStack stack = new ItemStack(dye, 1, i);
				registerOre("dye" + DYES[i], stack);
				registerOre("dye", stack);
			}
			registerOre("gemLapis", new ItemStack(dye, 1, 4));
		}
	}
	public static int getOreID(String name) {
		initVanillaEntries();
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(new ArrayList<>());
		}
		return id;
	}
	public static String getOreName(int id) {
		initVanillaEntries();
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}
	public static boolean doesOreNameExist(String name) {
		initVanillaEntries();
		return nameToId.containsKey(name);
	}
	public static int[] getOreIDs(ItemStack stack) {
		initVanillaEntries();
		if (stack == null || stack.func_190926_b()) {
			throw new IllegalArgumentException("Stack can not be invalid!");
		}
		List<Integer> ids = new ArrayList<>();
		for (int id = 0; id < idToStack.size(); id++) {
			for (ItemStack ore : idToStack.get(id)) {
				if (itemMatches(ore, stack, false)) {
					ids.add(id);
					break;
				}
			}
		}
		return ids.stream().mapToInt(Integer::intValue).toArray();
	}
	public static NonNullList<ItemStack> getOres(String name) {
		return getOres(name, true);
	}
	/**
	 * The list returned is a copy taken at call time, while Forge returns a read-only view that
	 * follows later registrations.
	 */
	public static NonNullList<ItemStack> getOres(String name, boolean alwaysCreateEntry) {
		initVanillaEntries();
		if (!alwaysCreateEntry && !nameToId.containsKey(name)) {
			return NonNullList.func_193580_a(ItemStack.field_190927_a);
		}
		List<ItemStack> ores = idToStack.get(getOreID(name));
		return NonNullList.func_193580_a(ItemStack.field_190927_a, ores.toArray(new ItemStack[0]));
	}
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input.func_190926_b() || target.func_190926_b()) {
			return input.func_190926_b() && target.func_190926_b();
		}
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}
	public static void registerOre(String name, Item ore) {
		registerOre(name, new ItemStack(ore));
	}
	/**
	 * An empty stack is dropped here without a message, where Forge logs a warning before skipping
	 * it.
	 */
	public static void registerOre(String name, ItemStack ore) {
		if (name == null || name.isEmpty() || ore.func_190926_b()) {
			return;
		}
		idToStack.get(getOreID(name)).add(ore.func_77946_l());
	}
}
