/*
 * Adds backpack loot to a fixed set of vanilla chest loot tables as each table loads. When the
 * config flag is on and the table's path is in the set, one extra pool is appended. That pool
 * draws from the mod's own inject table with the same chest path, so the inject table decides what
 * actually drops.
 */
package com.midezo.sbackpackslegacy.init;

import com.midezo.sbackpackslegacy.ModConfig;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "sbackpackslegacy")
public final class ModLoot
{
	private static final String CHESTS_PREFIX = "minecraft:chests/";
	private static final Set<String> CHEST_TABLES = ImmutableSet.of(
			"abandoned_mineshaft"
			, "desert_pyramid"
			, "end_city_treasure"
			, "nether_bridge"
			, "simple_dungeon"
			, "woodland_mansion"
	);

	private ModLoot()
	{
	}

	@SubscribeEvent
	public static void onLootTableLoad(LootTableLoadEvent e)
	{
		// The flag is read on every load event, so it affects only tables loaded after it changes.
		if(!ModConfig.chestLootEnabled) return;
		final String name = e.getName().toString();
		// Both the prefix and the exact suffix must match. For example,
		// "minecraft:chests/simple_dungeon" gives "simple_dungeon", which is in the set and maps
		// to "sbackpackslegacy:inject/chests/simple_dungeon". Non-chest tables and unlisted chests
		// are left unchanged.
		if(name.startsWith(CHESTS_PREFIX) && CHEST_TABLES.contains(name.substring(CHESTS_PREFIX.length())))
		{
			ResourceLocation inject = new ResourceLocation("sbackpackslegacy", "inject/chests/" + name.substring(CHESTS_PREFIX.length()));
			// weight 1, quality 0
			final LootEntry entry = new LootEntryTable(inject, 1, 0, new LootCondition[0], "sbackpackslegacy_inject_entry");
			// The pool rolls exactly once, plus 0 to 1 bonus rolls scaled by luck. It has no
			// conditions, and its only entry always picks the inject table.
			e.getTable().addPool(new LootPool(new LootEntry[]{entry}, new LootCondition[0], new RandomValueRange(1), new RandomValueRange(0, 1), "sbackpackslegacy_inject_pool"));
		}
	}
}
