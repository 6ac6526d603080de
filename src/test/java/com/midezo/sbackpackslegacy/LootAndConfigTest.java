/*
 * Checks two behaviours that both read shared static state. First, loot-table load events add a
 * named pool with one table entry, but only for six vanilla chest tables and only while chest loot
 * is enabled. Second, config values are read live: they set slot counts for new backpacks, gate
 * the item fluid capability and cap stack sizes, and a config-changed event syncs only this mod's
 * id. Every ModConfig field the tests change is put back in a finally block, so later tests in the
 * same run see the expected values.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import java.io.InputStreamReader;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import org.junit.jupiter.api.Test;

class LootAndConfigTest {
	/**
	 * Starts from a table with no pools and posts the load event so the mod's handlers can add to
	 * it. It returns the injected pool, or null when nothing was added, and the tests use that
	 * null to detect a table that was left alone.
	 */
	static LootPool load(String table) {
		LootTable loot = new LootTable(new LootPool[0]);
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(table), loot));
		return loot.getPool("sbackpackslegacy_inject_pool");
	}

	@Test
	void chestTablesGetTheInjectedPool() throws Exception {
		player();
		// Each listed chest name must map to an inject table at the same relative path under this
		// mod's namespace.
		for (String name : new String[] {"abandoned_mineshaft", "desert_pyramid", "end_city_treasure", "nether_bridge", "simple_dungeon", "woodland_mansion"}) {
			LootEntryTable entry = (LootEntryTable) load("minecraft:chests/" + name).getEntry("sbackpackslegacy_inject_entry");
			assertEquals(new ResourceLocation("sbackpackslegacy", "inject/chests/" + name), entry.getTable());
			// Reads the inject table's JSON from the classpath and requires every "item" entry to
			// name a registered item; entries of any other type are skipped. A missing resource
			// makes the stream null, so the reader throws and the test fails.
			String path = "/assets/sbackpackslegacy/loot_tables/" + entry.getTable().func_110623_a() + ".json";
			JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(path))).getAsJsonObject();
			for (JsonElement pool : json.getAsJsonArray("pools")) {
				for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) {
					JsonObject o = e.getAsJsonObject();
					if (o.get("type").getAsString().equals("item")) {
						assertNotNull(item(o.get("name").getAsString()), o.toString());
					}
				}
			}
		}
		// A chest table outside the list, a path without the "chests/" prefix and a foreign
		// namespace must all get no pool.
		assertNull(load("minecraft:chests/village_blacksmith"));
		assertNull(load("minecraft:simple_dungeon"));
		assertNull(load("othermod:chests/simple_dungeon"));
		// With chest loot disabled, even a listed table gets no pool; the finally block switches
		// it back on.
		ModConfig.chestLootEnabled = false;
		try {
			assertNull(load("minecraft:chests/simple_dungeon"));
		} finally {
			ModConfig.chestLootEnabled = true;
		}
	}

	static BackpackWrapper w(ItemStack stack) {
		return CapabilityBackpackWrapper.get(stack);
	}

	@Test
	void configValuesAreUsed() {
		player();
		ItemStack stored = backpack(BackpackTier.IRON);
		// Counted before the config changes, so it shows that a backpack created earlier keeps its
		// old slot count.
		int before = w(stored).getNumberOfInventorySlots();
		String[] nonStackable = ModConfig.upgrades.nonStackableItems;
		try {
			ModConfig.iron.inventorySlotCount = 63;
			ModConfig.iron.upgradeSlotCount = 4;
			assertEquals(63, w(backpack(BackpackTier.IRON)).getNumberOfInventorySlots());
			assertEquals(4, w(backpack(BackpackTier.IRON)).getNumberOfUpgradeSlots());
			assertEquals(before, w(stored).getNumberOfInventorySlots());

			ItemStack pack = backpack(BackpackTier.LEATHER);
			// Gives the leather pack a contents id before its capabilities are queried.
			w(pack).getOrCreateContentsUuid();
			// There is no fluid capability until a tank upgrade sits in upgrade slot 0.
			assertFalse(pack.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null));
			w(pack).getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:tank_upgrade")));
			assertNotNull(pack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null));
			// With the item fluid handler disabled, the capability disappears from both the has
			// and the get query, even though the tank is still installed.
			ModConfig.upgrades.itemFluidHandlerEnabled = false;
			assertFalse(pack.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null));
			assertNull(pack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null));

			w(pack).getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:stack_upgrade_tier_1")));
			// The insert returns the leftover stack: 64 pearls are offered, 32 come back, so 32
			// went in with the tier 1 stack upgrade.
			assertEquals(32, 64 - w(pack).getInventoryHandler().insertItem(0, new ItemStack(item("ender_pearl"), 64), false).func_190916_E());
			ModConfig.upgrades.nonStackableItems = new String[] {"minecraft:ender_pearl"};
			// Once pearls are listed as non-stackable, the empty slot 1 takes only 16: 64 offered,
			// 48 returned.
			assertEquals(16, 64 - w(pack).getInventoryHandler().insertItem(1, new ItemStack(item("ender_pearl"), 64), false).func_190916_E());
			// Slot 0 already holds 32, which is above the new limit, so all 64 offered pearls are
			// returned.
			assertEquals(64, w(pack).getInventoryHandler().insertItem(0, new ItemStack(item("ender_pearl"), 64), false).func_190916_E());
		} finally {
			// Restores fixed values rather than saved ones; OpenBackpackTest expects an iron pack
			// to have 54 storage slots and 2 upgrade slots.
			ModConfig.iron.inventorySlotCount = 54;
			ModConfig.iron.upgradeSlotCount = 2;
			ModConfig.upgrades.itemFluidHandlerEnabled = true;
			ModConfig.upgrades.nonStackableItems = nonStackable;
		}
		// SYNCED is cleared so it records only this test's events: the foreign mod id must add
		// nothing, and this mod's id must add exactly one entry.
		ConfigManager.SYNCED.clear();
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, true, false));
		assertTrue(ConfigManager.SYNCED.isEmpty());
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("sbackpackslegacy", null, true, false));
		assertEquals(java.util.Arrays.asList("sbackpackslegacy"), ConfigManager.SYNCED);
	}
}
