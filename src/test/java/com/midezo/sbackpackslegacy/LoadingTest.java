/*
 * Checks what loading the mod registers: backpack items and blocks per tier, the tile entity, and
 * upgrade items with their containers. It also checks the everlasting entity, the dye recipe, the
 * capability, the network channel, the GUI handler and the command. Finally it checks the creative
 * tab order, with upgrades first and then backpacks, including dyed leather variants and the tiers
 * whose materials exist.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;
import com.midezo.sbackpackslegacy.crafting.BackpackDyeRecipe;
import com.midezo.sbackpackslegacy.init.*;
import com.midezo.sbackpackslegacy.network.PacketHandler;
import com.midezo.scorelegacy.common.gui.UpgradeContainerRegistry;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * Builds a resource location in the mod's namespace; other tests use it too.
	 */
	static ResourceLocation rl(String path) {
		return new ResourceLocation(SophisticatedBackpacksLegacy.MODID, path);
	}

	@Test
	void loadingRegistersEverything() {
		assertNotNull(SERVER);
		// Seven backpack items, one per tier, each matching the registered item and block of that
		// tier's name.
		assertEquals(7, ModContent.getBackpackItems().size());
		for (BackpackTier tier : BackpackTier.values()) {
			assertSame(BackpackItem.forTier(tier), item("sbackpackslegacy:" + tier.getRegistryName()));
			assertSame(BackpackBlock.forTier(tier), Block.field_149771_c.func_82594_a(rl(tier.getRegistryName())));
		}
		NBTTagCompound te = new NBTTagCompound();
		te.func_74778_a("id", "sbackpackslegacy:backpack");
		// A tile entity created from NBT holding only the id must be a backpack tile entity.
		assertTrue(net.minecraft.tileentity.TileEntity.func_190200_a(WORLD, te) instanceof BackpackTileEntity);
		List<String> noScreen = new ArrayList<>();
		for (Item upgrade : ModUpgrades.getUpgradeItems()) {
			assertSame(upgrade, Item.field_150901_e.func_82594_a(upgrade.getRegistryName()));
			if (UpgradeContainerRegistry.get(upgrade) == null) {
				noScreen.add(upgrade.getRegistryName().func_110623_a());
			}
		}
		assertEquals(40, ModUpgrades.getUpgradeItems().size());
		// These seven upgrades, in registration order, are the only ones without a container.
		assertEquals(Arrays.asList("upgrade_base", "tool_swapper_upgrade", "everlasting_upgrade", "stack_upgrade_tier_1",
				"stack_upgrade_tier_2", "stack_upgrade_tier_3", "stack_upgrade_tier_4"), noScreen);
		// The blasting upgrade uses the same container type as smelting.
		assertSame(ModUpgrades.SMELTING, UpgradeContainerRegistry.get(item("sbackpackslegacy:blasting_upgrade")));
		assertSame(ModUpgrades.ADVANCED_TOOL_SWAPPER, UpgradeContainerRegistry.get(item("sbackpackslegacy:advanced_tool_swapper_upgrade")));
		assertTrue(ForgeRegistries.ENTITIES.containsKey(rl("everlasting_backpack")));
		assertTrue(ForgeRegistries.RECIPES.getValue(rl("backpack_dye")) instanceof BackpackDyeRecipe);
		assertNotNull(CapabilityBackpackWrapper.BACKPACK_WRAPPER);
		assertNotNull(CapabilityBackpackWrapper.get(backpack(BackpackTier.GOLD)));
		assertNotNull(PacketHandler.CHANNEL);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(SophisticatedBackpacksLegacy.instance) instanceof GuiHandler);
		assertTrue(SERVER.func_71187_D().func_71555_a().containsKey("sbackpacks"));
	}

	@Test
	void creativeTabListsAvailableTiersAndBackpacksLast() {
		// The netherite ore is registered first, so the netherite tier shows in the tab.
		CraftingTest.netheriteAvailable();
		NonNullList<ItemStack> tab = NonNullList.func_191196_a();
		ModContent.CREATIVE_TAB.func_78018_a(tab);
		int first = 0;
		// Everything before the first backpack must be upgrades, exactly all of them.
		while (!(tab.get(first).func_77973_b() instanceof BackpackItem)) {
			first++;
		}
		assertEquals(ModUpgrades.getUpgradeItems().size(), first);
		List<Item> packs = new ArrayList<>();
		for (ItemStack stack : tab.subList(first, tab.size())) {
			packs.add(stack.func_77973_b());
		}
		boolean copper = !OreDictionary.getOres("ingotCopper").isEmpty();
		assertEquals(copper, packs.contains(BackpackItem.forTier(BackpackTier.COPPER)));
		assertTrue(packs.contains(BackpackItem.forTier(BackpackTier.NETHERITE)));
		// The 18 leather entries are the plain backpack, 16 single-dye ones and one multi-dye one.
		// They are followed by one entry per other listed tier, 5 without copper or 6 with it.
		assertEquals(18 + (copper ? 6 : 5), packs.size());
		assertEquals(18, Collections.frequency(packs, BackpackItem.forTier(BackpackTier.LEATHER)));
		for (EnumDyeColor color : EnumDyeColor.values()) {
			// Entry first + 1 + ordinal holds the backpack dyed that colour, and first + 17 the
			// multi-colour one.
			assertEquals(BackpackItem.dyedSingleColor(packs.get(0), color).func_77978_p(), tab.get(first + 1 + color.ordinal()).func_77978_p());
		}
		assertEquals(BackpackItem.dyedMultipleColors(packs.get(0)).func_77978_p(), tab.get(first + 17).func_77978_p());
	}
}
