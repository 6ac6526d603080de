/*
 * Registers the mod's blocks, items, entity and dye recipe, and defines the creative tab that
 * lists those items. Forge's registry events call the static handlers: each backpack tier yields
 * one block and one item. Each item is also recorded in a static list that callers can read once
 * item registration has run. Upgrade items come from ModUpgrades and are placed in the same
 * creative tab.
 */
package com.midezo.sbackpackslegacy.init;

import com.midezo.sbackpackslegacy.backpack.BackpackBlock;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.crafting.BackpackDyeRecipe;
import com.midezo.sbackpackslegacy.upgrades.everlasting.EverlastingBackpackItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "sbackpackslegacy")
public final class ModContent
{
	public static final CreativeTabs CREATIVE_TAB = new CreativeTabs("sbackpackslegacy")
	{
		@Nonnull
		@Override
		public ItemStack func_78016_d()
		{
			// The tab's display stack is a leather-tier backpack.
			return new ItemStack(BackpackItem.forTier(BackpackTier.LEATHER));
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_78018_a(@Nonnull NonNullList<ItemStack> items)
		{
			// The parent call fills the list first, and the reordering works on that result. The
			// copy is needed because the list is cleared before refilling. The two filtered passes
			// give a stable split, so [A, Bp1, C, Bp2] becomes [A, C, Bp1, Bp2].
			super.func_78018_a(items);
			// Move backpacks to the end of the tab, keeping the relative order otherwise
			List<ItemStack> all = new ArrayList<>(items);
			items.clear();
			all.stream().filter(i -> !(i.func_77973_b() instanceof BackpackItem)).forEach(items::add);
			all.stream().filter(i -> i.func_77973_b() instanceof BackpackItem).forEach(items::add);
		}
	};

	/**
	 * Filled in registerItems with one item per tier, in BackpackTier.values() order. It stays
	 * empty until the item registry event has fired.
	 */
	private static final List<BackpackItem> BACKPACK_ITEMS = new ArrayList<>();

	private ModContent()
	{
	}

	public static List<BackpackItem> getBackpackItems()
	{
		// Read-only view over the live list, so it shows items added after the call.
		return Collections.unmodifiableList(BACKPACK_ITEMS);
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> e)
	{
		// One block per tier, while a single tile entity type, sbackpackslegacy:backpack, is
		// registered once and shared by all tiers.
		for(BackpackTier tier : BackpackTier.values())
		{
			e.getRegistry().register(new BackpackBlock(tier));
		}
		GameRegistry.registerTileEntity(BackpackTileEntity.class, new ResourceLocation("sbackpackslegacy", "backpack"));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> e)
	{
		for(BackpackTier tier : BackpackTier.values())
		{
			BackpackItem item = new BackpackItem(tier, CREATIVE_TAB);
			BACKPACK_ITEMS.add(item);
			e.getRegistry().register(item);
		}
		// Upgrades are registered after the backpacks and share the same creative tab.
		ModUpgrades.registerItems(e.getRegistry(), CREATIVE_TAB);
	}

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> e)
	{
		// Network id 0, tracking range 64 blocks, position updates every 20 ticks, and velocity
		// updates are sent.
		e.getRegistry().register(EntityEntryBuilder.create()
				.entity(EverlastingBackpackItemEntity.class)
				.id(new ResourceLocation("sbackpackslegacy", "everlasting_backpack"), 0)
				.name("sbackpackslegacy.everlasting_backpack")
				.tracker(64, 20, true)
				.build()
		);
	}

	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> e)
	{
		// The dye recipe is registered from code under sbackpackslegacy:backpack_dye.
		e.getRegistry().register(new BackpackDyeRecipe().setRegistryName("sbackpackslegacy", "backpack_dye"));
	}
}
