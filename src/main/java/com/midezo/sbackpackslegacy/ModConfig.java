/*
 * Forge configuration for the mod. Each public static field becomes a config entry, and the Tier
 * and Upgrades objects become categories whose public fields are entries. Forge writes the loaded
 * values into these fields, so other code reads settings straight from them; the objects are final
 * but their fields change. onConfigChanged copies edits made in the in-game config screen back
 * into the fields.
 */
package com.midezo.sbackpackslegacy;

import com.midezo.scorelegacy.config.AutoCookingUpgradeConfig;
import com.midezo.scorelegacy.config.BatteryUpgradeConfig;
import com.midezo.scorelegacy.config.CookingUpgradeConfig;
import com.midezo.scorelegacy.config.FilteredUpgradeConfig;
import com.midezo.scorelegacy.config.MagnetUpgradeConfig;
import com.midezo.scorelegacy.config.PumpUpgradeConfig;
import com.midezo.scorelegacy.config.TankUpgradeConfig;
import com.midezo.scorelegacy.config.XpPumpUpgradeConfig;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = SophisticatedBackpacksLegacy.MODID)
@Mod.EventBusSubscriber(modid = SophisticatedBackpacksLegacy.MODID)
public class ModConfig {
	/**
	 * Tier defaults grow from 27 inventory slots and 1 upgrade slot for leather to 120 and 7 at
	 * the top; netherite and nether_star share the same defaults.
	 */
	@Config.Comment("Leather backpack")
	public static final Tier leather = new Tier(27, 1);
	@Config.Comment("Copper backpack (listed when another mod adds copper)")
	public static final Tier copper = new Tier(45, 1);
	@Config.Comment("Iron backpack")
	public static final Tier iron = new Tier(54, 2);
	@Config.Comment("Gold backpack")
	public static final Tier gold = new Tier(81, 3);
	@Config.Comment("Diamond backpack")
	public static final Tier diamond = new Tier(108, 5);
	@Config.Comment("Netherite backpack (listed when another mod adds netherite)")
	public static final Tier netherite = new Tier(120, 7);
	@Config.Comment("Nether Star backpack (the top tier when no mod adds netherite)")
	public static final Tier nether_star = new Tier(120, 7);
	/**
	 * Flagged to Forge as taking effect only after a world restart.
	 */
	@Config.Comment("Add backpacks and a few upgrades to vanilla dungeon, mineshaft, temple, fortress, end city and mansion chests")
	@Config.RequiresWorldRestart
	public static boolean chestLootEnabled = true;
	@Config.Comment("Players can open the backpack another player is wearing by right-clicking it from behind")
	public static boolean allowOpeningOtherPlayerBackpacks = true;
	@Config.Comment("Upgrade settings")
	public static final Upgrades upgrades = new Upgrades();

	/**
	 * Settings for each upgrade kind. Basic and advanced variants of a kind differ only in their
	 * constructor arguments: basic filtered upgrades use (9, 3) and advanced ones (16, 4), refill
	 * uses (6, 3), and the two magnets add a third argument of 3 and 5.
	 */
	public static class Upgrades {
		public final FilteredUpgradeConfig pickup = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedPickup = new FilteredUpgradeConfig(16, 4);
		public final FilteredUpgradeConfig filter = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedFilter = new FilteredUpgradeConfig(16, 4);
		public final MagnetUpgradeConfig magnet = new MagnetUpgradeConfig(9, 3, 3);
		public final MagnetUpgradeConfig advancedMagnet = new MagnetUpgradeConfig(16, 4, 5);
		public final FilteredUpgradeConfig feeding = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedFeeding = new FilteredUpgradeConfig(16, 4);
		public final FilteredUpgradeConfig compacting = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedCompacting = new FilteredUpgradeConfig(16, 4);
		/**
		 * Read through a supplier that the main class registers in preInit; that supplier re-reads
		 * this field on each call, so an array replaced by a config sync is picked up.
		 */
		@Config.Comment({"Items the compacting upgrades compact even though no recipe crafts them back, so the basic",
				"upgrade handles them too (registry name, optionally @metadata; a trailing * matches any name",
				"starting with the rest). Default: NoTreePunching's rocks."})
		public String[] alwaysCompactedItems = new String[] {"notreepunching:rock/*"};
		public final FilteredUpgradeConfig voiding = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedVoiding = new FilteredUpgradeConfig(16, 4);
		public final FilteredUpgradeConfig restock = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedRestock = new FilteredUpgradeConfig(16, 4);
		public final FilteredUpgradeConfig deposit = new FilteredUpgradeConfig(9, 3);
		public final FilteredUpgradeConfig advancedDeposit = new FilteredUpgradeConfig(16, 4);
		public final FilteredUpgradeConfig refill = new FilteredUpgradeConfig(6, 3);
		public final CookingUpgradeConfig smelting = new CookingUpgradeConfig();
		public final AutoCookingUpgradeConfig autoSmelting = new AutoCookingUpgradeConfig();
		public final CookingUpgradeConfig smoking = new CookingUpgradeConfig();
		public final AutoCookingUpgradeConfig autoSmoking = new AutoCookingUpgradeConfig();
		public final CookingUpgradeConfig blasting = new CookingUpgradeConfig();
		public final AutoCookingUpgradeConfig autoBlasting = new AutoCookingUpgradeConfig();
		public final TankUpgradeConfig tank = new TankUpgradeConfig();
		public final BatteryUpgradeConfig battery = new BatteryUpgradeConfig();
		public final PumpUpgradeConfig pump = new PumpUpgradeConfig();
		public final XpPumpUpgradeConfig xpPump = new XpPumpUpgradeConfig();
		@Config.Comment({"Let other mods fill and drain a backpack's tanks while it is an item (in a tank or machine slot).",
				"On by default, as in the original mod. The original warns that some mods' item fluid handling can be",
				"abused to duplicate fluids with it; turn this off if that happens in your pack.",
				"A placed backpack always exposes its tanks."})
		public boolean itemFluidHandlerEnabled = true;
		@Config.Comment("Number of tool filter slots shown in a row in the Advanced Tool Swapper")
		@Config.RangeInt(min = 1, max = 6)
		public int toolSwapperSlotsInRow = 4;
		@Config.Comment("Items that never stack beyond their normal size, even with stack upgrades (registry names, e.g. minecraft:shulker_box)")
		public String[] nonStackableItems = new String[0];
		@Config.Comment("Let backpack upgrades use the inventories of backpacks inside a backpack with the Inception Upgrade")
		public boolean inceptionUsesInventoriesOfContainedBackpacks = true;
		@Config.Comment("Let upgrades inside backpacks that are inside a backpack with the Inception Upgrade keep working")
		public boolean inceptionContainedUpgradesAreFunctional = true;
	}

	/**
	 * The RangeInt limits allow 1 to 144 inventory slots and 0 to 10 upgrade slots, so a tier
	 * without upgrade slots is allowed but one with an empty inventory is not.
	 */
	public static class Tier {
		@Config.Comment("Number of inventory slots in the backpack")
		@Config.RangeInt(min = 1, max = 144)
		public int inventorySlotCount;
		@Config.Comment("Number of upgrade slots in the backpack")
		@Config.RangeInt(min = 0, max = 10)
		public int upgradeSlotCount;

		/**
		 * Package-private and used for the defaults above; Forge then overwrites both fields with
		 * the values it loads.
		 */
		Tier(int inventorySlotCount, int upgradeSlotCount) {
			this.inventorySlotCount = inventorySlotCount;
			this.upgradeSlotCount = upgradeSlotCount;
		}
	}

	/**
	 * Every subscriber receives this event whichever mod's config changed, so the mod-id check
	 * skips other mods' edits. Syncing with Config.Type.INSTANCE copies the edited values into the
	 * static fields above.
	 */
	@SubscribeEvent
	public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		if (event.getModID().equals(SophisticatedBackpacksLegacy.MODID)) {
			ConfigManager.sync(SophisticatedBackpacksLegacy.MODID, Config.Type.INSTANCE);
		}
	}
}
