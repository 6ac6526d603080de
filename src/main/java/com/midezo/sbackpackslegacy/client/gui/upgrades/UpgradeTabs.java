/*
 * Registers client-side GUI factories with UpgradeGuiManager, one per upgrade type, so that a
 * storage screen can build a settings tab for each upgrade it shows; tank and battery also get an
 * inventory part. Each factory is a lambda that casts the generic container to that upgrade's
 * container type and passes on the position and screen. Slots-per-row values come from
 * ModConfig.upgrades. Most upgrades reuse tabs from the shared core library, while the inception,
 * refill and deposit tabs are nested classes here. Basic and advanced variants of the same upgrade
 * differ only by translation prefix and a boolean flag.
 */
package com.midezo.sbackpackslegacy.client.gui.upgrades;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.client.gui.filter.DepositFilterLogicControl;
import com.midezo.sbackpackslegacy.init.ModUpgrades;
import com.midezo.sbackpackslegacy.upgrades.deposit.DepositUpgradeContainer;
import com.midezo.sbackpackslegacy.upgrades.inception.InceptionUpgradeContainer;
import com.midezo.sbackpackslegacy.upgrades.inception.InventoryOrder;
import com.midezo.sbackpackslegacy.upgrades.refill.RefillUpgradeWrapper;
import com.midezo.scorelegacy.client.gui.StorageScreenBase;
import com.midezo.scorelegacy.client.gui.UpgradeGuiManager;
import com.midezo.scorelegacy.client.gui.UpgradeSettingsTab;
import com.midezo.scorelegacy.client.gui.controls.ButtonDefinition;
import com.midezo.scorelegacy.client.gui.controls.ButtonDefinitions;
import com.midezo.scorelegacy.client.gui.controls.ToggleButton;
import com.midezo.scorelegacy.client.gui.filter.FilterLogicControl;
import com.midezo.scorelegacy.client.gui.upgrades.BatteryInventoryPart;
import com.midezo.scorelegacy.client.gui.upgrades.CookingUpgradeTabs;
import com.midezo.scorelegacy.client.gui.upgrades.CoreUpgradeTabs;
import com.midezo.scorelegacy.client.gui.upgrades.CraftingUpgradeTab;
import com.midezo.scorelegacy.client.gui.upgrades.IOSlotsTab;
import com.midezo.scorelegacy.client.gui.upgrades.JukeboxUpgradeTab;
import com.midezo.scorelegacy.client.gui.upgrades.PumpUpgradeTab;
import com.midezo.scorelegacy.client.gui.upgrades.StonecutterUpgradeTab;
import com.midezo.scorelegacy.client.gui.upgrades.TankInventoryPart;
import com.midezo.scorelegacy.client.gui.upgrades.XpPumpUpgradeTab;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.ContentsFilteredUpgradeContainer;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeContainer;
import com.midezo.scorelegacy.upgrades.compacting.CompactingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.cooking.AutoSmeltingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.cooking.SmeltingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.crafting.CraftingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.feeding.FeedingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.filter.FilterUpgradeContainer;
import com.midezo.scorelegacy.upgrades.jukebox.JukeboxUpgradeContainer;
import com.midezo.scorelegacy.upgrades.magnet.MagnetUpgradeContainer;
import com.midezo.scorelegacy.upgrades.pump.PumpUpgradeContainer;
import com.midezo.scorelegacy.upgrades.stonecutter.StonecutterUpgradeContainer;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeContainer;
import com.midezo.scorelegacy.upgrades.voiding.VoidUpgradeContainer;
import com.midezo.scorelegacy.upgrades.xppump.XpPumpUpgradeContainer;
import com.google.common.collect.ImmutableMap;

public final class UpgradeTabs {
	/**
	 * The toggle definition is shared by every InceptionTab. It pairs InventoryOrder.MAIN_FIRST
	 * and INCEPTED_FIRST each with the icon and detail translation key the button shows while that
	 * order is active.
	 */
	private static final ButtonDefinition.Toggle<InventoryOrder> INVENTORY_ORDER = ButtonDefinitions.createToggleButtonDefinition(ImmutableMap.of(
			InventoryOrder.MAIN_FIRST, ButtonDefinitions.iconWithDetail(48, 32, "inventory_order_main_first"),
			InventoryOrder.INCEPTED_FIRST, ButtonDefinitions.iconWithDetail(64, 32, "inventory_order_incepted_first")
	));

	/**
	 * The class only holds static registration code and is never instantiated.
	 */
	private UpgradeTabs() {
	}

	/**
	 * Nothing is built here; each lambda runs later, when a screen creates the tab. The casts
	 * inside the lambdas rely on the manager handing over a container that matches the upgrade
	 * type it was registered under.
	 */
	public static void register() {
		// Only the Upgrades object is captured here. Fields such as config.pickup.slotsInRow are
		// read inside the lambdas, so their values are taken each time a tab is built.
		ModConfig.Upgrades config = ModConfig.upgrades;

		// Pickup shows the shared contents tab. Its prefix picks the translation keys, and false
		// marks the basic variant. The advanced registration below passes true with the
		// "advanced_" prefix.
		UpgradeGuiManager.registerTab(ModUpgrades.PICKUP_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.ContentsTab((ContentsFilteredUpgradeContainer) container, position, screen, "pickup", false, config.pickup.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.PICKUP_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.ContentsTab((ContentsFilteredUpgradeContainer) container, position, screen, "advanced_pickup", true, config.advancedPickup.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.RESTOCK_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.ContentsTab((ContentsFilteredUpgradeContainer) container, position, screen, "restock", false, config.restock.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.RESTOCK_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.ContentsTab((ContentsFilteredUpgradeContainer) container, position, screen, "advanced_restock", true, config.advancedRestock.slotsInRow)
		);

		// Filter registrations use type constants declared on FilterUpgradeContainer itself rather
		// than ModUpgrades entries, with a wildcard generic cast.
		UpgradeGuiManager.registerTab(FilterUpgradeContainer.BASIC_TYPE, (container, position, screen) ->
				new CoreUpgradeTabs.FilterTab((FilterUpgradeContainer<?>) container, position, screen, "filter", false, config.filter.slotsInRow)
		);

		UpgradeGuiManager.registerTab(FilterUpgradeContainer.ADVANCED_TYPE, (container, position, screen) ->
				new CoreUpgradeTabs.FilterTab((FilterUpgradeContainer<?>) container, position, screen, "advanced_filter", true, config.advancedFilter.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.MAGNET_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.MagnetTab((MagnetUpgradeContainer) container, position, screen, "magnet", false, config.magnet.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.MAGNET_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.MagnetTab((MagnetUpgradeContainer) container, position, screen, "advanced_magnet", true, config.advancedMagnet.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.VOID_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.VoidTab((VoidUpgradeContainer) container, position, screen, "void", false, config.voiding.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.VOID_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.VoidTab((VoidUpgradeContainer) container, position, screen, "advanced_void", true, config.advancedVoiding.slotsInRow)
		);

		// Deposit uses the local DepositTab. That tab turns the advanced flag into a choice
		// between two deposit-specific filter controls, instead of passing it to a core tab.
		UpgradeGuiManager.registerTab(ModUpgrades.DEPOSIT_BASIC, (container, position, screen) ->
				new DepositTab((DepositUpgradeContainer) container, position, screen, "deposit", false, config.deposit.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.DEPOSIT_ADVANCED, (container, position, screen) ->
				new DepositTab((DepositUpgradeContainer) container, position, screen, "advanced_deposit", true, config.advancedDeposit.slotsInRow)
		);

		// Refill has a single variant, so no advanced flag is passed. The "refill" prefix is fixed
		// inside RefillTab. The cast to the parameterized container is unchecked.
		UpgradeGuiManager.registerTab(ModUpgrades.REFILL, (container, position, screen) ->
				new RefillTab((FilteredUpgradeContainer<RefillUpgradeWrapper>) container, position, screen, config.refill.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.FEEDING_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.FeedingTab((FeedingUpgradeContainer) container, position, screen, "feeding", false, config.feeding.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.FEEDING_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.FeedingTab((FeedingUpgradeContainer) container, position, screen, "advanced_feeding", true, config.advancedFeeding.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.COMPACTING_BASIC, (container, position, screen) ->
				new CoreUpgradeTabs.CompactingTab((CompactingUpgradeContainer) container, position, screen, "compacting", false, config.compacting.slotsInRow)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.COMPACTING_ADVANCED, (container, position, screen) ->
				new CoreUpgradeTabs.CompactingTab((CompactingUpgradeContainer) container, position, screen, "advanced_compacting", true, config.advancedCompacting.slotsInRow)
		);

		// From here on, the tabs take no slots-per-row value from the config.
		UpgradeGuiManager.registerTab(ModUpgrades.INCEPTION, (container, position, screen) ->
				new InceptionTab((InceptionUpgradeContainer) container, position, screen)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.CRAFTING, (container, position, screen) ->
				new CraftingUpgradeTab((CraftingUpgradeContainer) container, position, screen)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.SMELTING, (container, position, screen) ->
				new CookingUpgradeTabs.SmeltingTab((SmeltingUpgradeContainer) container, position, screen)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.AUTO_SMELTING, (container, position, screen) ->
				new CookingUpgradeTabs.AutoSmeltingTab((AutoSmeltingUpgradeContainer) container, position, screen)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.STONECUTTER, (container, position, screen) ->
				new StonecutterUpgradeTab((StonecutterUpgradeContainer) container, position, screen)
		);

		// A constructor reference serves as the factory, so ToolSwapperUpgradeTab's constructor
		// itself accepts the container, position and screen without a cast at this point.
		UpgradeGuiManager.registerTab(ModUpgrades.ADVANCED_TOOL_SWAPPER, ToolSwapperUpgradeTab::new);

		UpgradeGuiManager.registerTab(ModUpgrades.JUKEBOX, (container, position, screen) ->
				new JukeboxUpgradeTab((JukeboxUpgradeContainer) container, position, screen)
		);

		// Tank and battery share IOSlotsTab and differ only in container type and translation
		// prefix.
		UpgradeGuiManager.registerTab(ModUpgrades.TANK, (container, position, screen) ->
				new IOSlotsTab((TankUpgradeContainer) container, position, screen, "tank")
		);
		UpgradeGuiManager.registerTab(ModUpgrades.BATTERY, (container, position, screen) ->
				new IOSlotsTab((BatteryUpgradeContainer) container, position, screen, "battery")
		);
		// Besides their tabs, tank and battery register inventory parts. This factory receives the
		// screen first, plus the columns and rows to lay the part out with.
		UpgradeGuiManager.registerInventoryPart(ModUpgrades.TANK, (screen, container, position, columns, rows) ->
				new TankInventoryPart(screen, (TankUpgradeContainer) container, position, columns, rows)
		);
		UpgradeGuiManager.registerInventoryPart(ModUpgrades.BATTERY, (screen, container, position, columns, rows) ->
				new BatteryInventoryPart(screen, (BatteryUpgradeContainer) container, position, columns, rows)
		);

		// The pump registrations mark basic versus advanced with a bare boolean. Unlike the
		// filtered tabs above, no prefix or config value is passed.
		UpgradeGuiManager.registerTab(ModUpgrades.PUMP_BASIC, (container, position, screen) ->
				new PumpUpgradeTab((PumpUpgradeContainer) container, position, screen, false)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.PUMP_ADVANCED, (container, position, screen) ->
				new PumpUpgradeTab((PumpUpgradeContainer) container, position, screen, true)
		);

		UpgradeGuiManager.registerTab(ModUpgrades.XP_PUMP, (container, position, screen) ->
				new XpPumpUpgradeTab((XpPumpUpgradeContainer) container, position, screen)
		);
	}

	/**
	 * The inception tab holds a single toggle button and no slots.
	 */
	private static class InceptionTab extends UpgradeSettingsTab<InceptionUpgradeContainer> {
		InceptionTab(InceptionUpgradeContainer container, Position position, StorageScreenBase screen) {
			super(container, position, screen, "inception");

			// A click advances the container's order via next(). The supplier
			// container::getInventoryOrder is read back so the button shows the icon for the
			// current order. The offset of 3 and 24 from the tab origin matches the control
			// position used by the other tabs here.
			addHideableChild(new ToggleButton(new Position(x + 3, y + 24), INVENTORY_ORDER, button -> container.setInventoryOrder(container.getInventoryOrder().next()), container::getInventoryOrder));
		}

		/**
		 * Overridden as a no-op because this tab places no slots.
		 */
		@Override
		protected void moveSlotsToTab() {
			//no slots for this tab
		}
	}

	/**
	 * A filtered tab whose only addition is a plain FilterLogicControl.
	 */
	private static class RefillTab extends CoreUpgradeTabs.FilteredTab<FilteredUpgradeContainer<RefillUpgradeWrapper>> {
		RefillTab(FilteredUpgradeContainer<RefillUpgradeWrapper> container, Position position, StorageScreenBase screen, int slotsInRow) {
			super(container, position, screen, "refill");

			// The result of addHideableChild is stored in the inherited filterLogicControl field,
			// so the base FilteredTab can reach the control it added.
			filterLogicControl = addHideableChild(new FilterLogicControl(screen, new Position(x + 3, y + 24), container.getFilterLogicContainer(), slotsInRow));
		}
	}

	/**
	 * A filtered tab that swaps in deposit-specific filter controls.
	 */
	private static class DepositTab extends CoreUpgradeTabs.FilteredTab<DepositUpgradeContainer> {
		DepositTab(DepositUpgradeContainer container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);

			// The control position is computed once because both branches below share it.
			Position controlPosition = new Position(x + 3, y + 24);
			// If advanced is true, the Advanced control is built, otherwise the Basic one. Both
			// receive the same screen, position, filter logic container and slots per row.
			filterLogicControl = addHideableChild(advanced ?
					new DepositFilterLogicControl.Advanced(screen, controlPosition, container.getFilterLogicContainer(), slotsInRow) :
					new DepositFilterLogicControl.Basic(screen, controlPosition, container.getFilterLogicContainer(), slotsInRow)
			);
		}
	}
}
