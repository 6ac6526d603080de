/*
 * Crafting tests for backpacks. Tier upgrade recipes keep the contents UUID and stored items and
 * give the new tier's slot counts. The dye recipe colours cloth and border by grid column and
 * mixes with existing colours. Repair takes any item registered under the leather ore name. The
 * JEI plugin registers 16 single-dye examples, one multi-dye example, a catalyst and subtype
 * interpreters that treat default colours as untagged.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.compat.jei.BackpacksJeiPlugin;
import com.midezo.sbackpackslegacy.crafting.BackpackDyeRecipe;
import com.midezo.scorelegacy.compat.MaterialCompat;
import java.util.*;
import mezz.jei.api.*;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;

class CraftingTest {
	static final net.minecraft.world.WorldServer W = WORLD;
	/**
	 * This item is registered as ingotNetherite in netheriteAvailable, so the netherite recipe has
	 * an ingredient to match.
	 */
	static final Item NETHERITE_INGOT = new Item();
	static final IRecipe DYE = ForgeRegistries.RECIPES.getValue(LoadingTest.rl("backpack_dye"));

	/** Makes netherite available and loads its compat recipe, once per JVM. */
	static synchronized void netheriteAvailable() {
		if (OreDictionary.getOres("ingotNetherite").isEmpty()) {
			OreDictionary.registerOre("ingotNetherite", NETHERITE_INGOT);
		}
		// Recipes are loaded only when the netherite recipe is missing, so later calls from other
		// tests add nothing.
		if (!ForgeRegistries.RECIPES.containsKey(LoadingTest.rl("netherite_backpack"))) {
			MaterialCompat.loadCompatRecipes(SophisticatedBackpacksLegacy.MODID);
		}
	}

	static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) {
			// Stacks fill the 3x3 grid row by row from the top left, so index 4 is the centre, and
			// null becomes an empty stack.
			inv.func_70299_a(i, stacks[i] == null ? ItemStack.field_190927_a : stacks[i]);
		}
		return inv;
	}

	static BackpackWrapper w(ItemStack stack) {
		return CapabilityBackpackWrapper.get(stack);
	}

	static ItemStack dye(int meta) {
		return new ItemStack(item("dye"), 1, meta);
	}

	static void assertUpgrade(String recipe, ItemStack old, BackpackTier tier, ItemStack... grid) {
		// The contents UUID is created before crafting, so the test can check that the result
		// keeps it.
		UUID uuid = w(old).getOrCreateContentsUuid();
		w(old).getInventoryHandler().insertItem(0, new ItemStack(item("stick"), 5), false);
		w(old).getNumberOfInventorySlots();
		IRecipe r = ForgeRegistries.RECIPES.getValue(LoadingTest.rl(recipe));
		assertTrue(r.func_77569_a(grid(grid), WORLD));
		ItemStack result = r.func_77572_b(grid(grid));
		assertSame(BackpackItem.forTier(tier), result.func_77973_b());
		assertEquals(uuid, w(result).getContentsUuid());
		// The five sticks put into slot 0 of the old backpack must still be there in the result.
		assertEquals(5, w(result).getInventoryHandler().getStackInSlot(0).func_190916_E());
		assertEquals(tier.getInventorySlots(), w(result).getNumberOfInventorySlots());
		assertEquals(tier.getUpgradeSlots(), w(result).getNumberOfUpgradeSlots());
	}

	@Test
	void tierUpgradeRecipesKeepContents() {
		player();
		ItemStack i = new ItemStack(item("iron_ingot")), leather = backpack(BackpackTier.LEATHER);
		// Eight iron ingots surround the leather backpack in the centre.
		assertUpgrade("iron_backpack", leather, BackpackTier.IRON, i, i, i, i, leather, i, i, i, i);
		netheriteAvailable();
		ItemStack diamond = backpack(BackpackTier.DIAMOND);
		// The netherite ingot is top middle (index 1) and the diamond backpack is in the centre
		// (index 4); all other cells are empty.
		assertUpgrade("netherite_backpack", diamond, BackpackTier.NETHERITE, null, new ItemStack(NETHERITE_INGOT), null, null, diamond);
	}

	@Test
	void dyeingMixesColoursByColumn() {
		player();
		ItemStack pack = backpack(BackpackTier.LEATHER);
		UUID uuid = w(pack).getOrCreateContentsUuid();
		// Red dye (meta 1) at index 7 is below the backpack in the middle column and colours both
		// cloth and border 0xB02E26.
		ItemStack red = DYE.func_77572_b(grid(null, null, null, null, pack, null, null, dye(1)));
		assertEquals(0xB02E26, w(red).getClothColor());
		assertEquals(0xB02E26, w(red).getBorderColor());
		assertEquals(uuid, w(red).getContentsUuid());
		// White dye (meta 15) in the left column sets the cloth to 0xF9FFFE, and black (meta 0) in
		// the right column sets the border to 0x1D1D21.
		ItemStack sides = DYE.func_77572_b(grid(null, null, null, dye(15), pack, dye(0)));
		assertEquals(0xF9FFFE, w(sides).getClothColor());
		assertEquals(0x1D1D21, w(sides).getBorderColor());
		// Black on the left over the white cloth mixes to 0x8B8E90 and keeps the border.
		ItemStack again = DYE.func_77572_b(grid(null, null, null, dye(0), sides));
		assertEquals(0x8B8E90, w(again).getClothColor());
		assertEquals(0x1D1D21, w(again).getBorderColor());
		// Mixing white and black from the default cloth colour gives the same 0x8B8E90 as dyeing
		// black over white above.
		assertEquals(0x8B8E90, BackpackDyeRecipe.calculateColor(BackpackWrapper.DEFAULT_CLOTH_COLOR, BackpackWrapper.DEFAULT_CLOTH_COLOR,
				Arrays.asList(EnumDyeColor.WHITE, EnumDyeColor.BLACK)));
		// Crafting results leave the input backpack's count at one.
		assertEquals(1, pack.func_190916_E());
		// A foreign item, a second backpack, a backpack alone or a dye alone all fail to match.
		assertFalse(DYE.func_77569_a(grid(pack, dye(1), new ItemStack(item("stick"))), WORLD));
		assertFalse(DYE.func_77569_a(grid(pack, dye(1), backpack(BackpackTier.IRON)), WORLD));
		assertFalse(DYE.func_77569_a(grid(pack), WORLD));
		assertFalse(DYE.func_77569_a(grid(dye(1)), WORLD));
	}

	@Test
	void repairOnlyWithLeatherOre() {
		Item other = new Item();
		// Any item registered under the leather ore name counts as repair material.
		OreDictionary.registerOre("leather", other);
		ItemStack pack = backpack(BackpackTier.GOLD);
		assertTrue(pack.func_77973_b().func_82789_a(pack, new ItemStack(item("leather"))));
		assertTrue(pack.func_77973_b().func_82789_a(pack, new ItemStack(other)));
		assertFalse(pack.func_77973_b().func_82789_a(pack, new ItemStack(item("string"))));
		assertFalse(pack.func_77973_b().func_82789_a(pack, ItemStack.field_190927_a));
	}

	@Test
	void jeiPluginGivesDyeExamplesSubtypesAndCatalyst() {
		BackpacksJeiPlugin plugin = new BackpacksJeiPlugin();
		ModRegistry registry = new ModRegistry();
		plugin.register(registry);
		List<Object> recipes = registry.recipes.get("minecraft.crafting");
		// 17 recipes: one per dye colour plus one multi-dye example.
		assertEquals(17, recipes.size());
		for (EnumDyeColor color : EnumDyeColor.values()) {
			ItemStack out = ((IRecipe) recipes.get(color.ordinal())).func_77571_b();
			List<EnumDyeColor> dyes = Collections.singletonList(color);
			// The single-dye example for each colour matches calculateColor applied to the leather
			// defaults, 0xCC613A for cloth and 0x622E1A for border.
			assertEquals(BackpackDyeRecipe.calculateColor(0xCC613A, 0xCC613A, dyes), w(out).getClothColor());
			assertEquals(BackpackDyeRecipe.calculateColor(0x622E1A, 0x622E1A, dyes), w(out).getBorderColor());
		}
		ShapedRecipes multi = (ShapedRecipes) recipes.get(16);
		ItemStack[] cells = new ItemStack[6];
		for (int i = 0; i < 6; i++) {
			// Each of the first six ingredients contributes its first matching stack, and empty
			// ingredients become null. The real recipe fed these cells must give the example's
			// NBT.
			ItemStack[] matching = multi.func_192400_c().get(i).func_193365_a();
			cells[i] = matching.length == 0 ? null : matching[0];
		}
		ItemStack crafted = DYE.func_77572_b(grid(cells[0], cells[1], cells[2], cells[3], cells[4], cells[5]));
		assertEquals(multi.func_77571_b().func_77978_p(), crafted.func_77978_p());
		assertSame(item("sbackpackslegacy:crafting_upgrade"), ((ItemStack) registry.catalysts.get("minecraft.crafting").get(0)).func_77973_b());
		SubtypeRegistry subtypes = new SubtypeRegistry();
		plugin.registerItemSubtypes(subtypes);
		// Seven interpreters, the same count as the seven backpack items.
		assertEquals(7, subtypes.interpreters.size());
		ItemStack plain = backpack(BackpackTier.IRON), tagged = backpack(BackpackTier.IRON);
		w(tagged).setColors(BackpackWrapper.DEFAULT_CLOTH_COLOR, BackpackWrapper.DEFAULT_BORDER_COLOR);
		// Colours set to the defaults give the same subtype as an untouched backpack, while a
		// changed border gives a different one.
		assertEquals(subtypes.getSubtypeInfo(plain), subtypes.getSubtypeInfo(tagged));
		w(tagged).setColors(BackpackWrapper.DEFAULT_CLOTH_COLOR, 0x123456);
		assertNotEquals(subtypes.getSubtypeInfo(plain), subtypes.getSubtypeInfo(tagged));
	}
}
