/*
 * Builds one screen factory per upgrade type as static constants and, when registerItems runs,
 * creates the upgrade items and registers each in the given Forge item registry. Every item passes
 * through the private register overloads, which also record it in a list that getUpgradeItems
 * exposes read-only. Items that open a screen are then paired with one of the factories through
 * UpgradeContainerRegistry. The factories exist from class load, but the list stays empty until
 * registerItems has been called, so anything reading getUpgradeItems must run after registration.
 * Many item settings come from ModConfig.upgrades, either through suppliers or as whole config
 * sections.
 */
package com.midezo.sbackpackslegacy.init;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.upgrades.deposit.DepositUpgradeContainer;
import com.midezo.sbackpackslegacy.upgrades.deposit.DepositUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.deposit.DepositUpgradeWrapper;
import com.midezo.sbackpackslegacy.upgrades.everlasting.EverlastingUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.inception.InceptionUpgradeContainer;
import com.midezo.sbackpackslegacy.upgrades.inception.InceptionUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.inception.InceptionUpgradeWrapper;
import com.midezo.sbackpackslegacy.upgrades.refill.RefillUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.refill.RefillUpgradeWrapper;
import com.midezo.sbackpackslegacy.upgrades.restock.RestockUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.restock.RestockUpgradeWrapper;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperUpgradeContainer;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperUpgradeItem;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperUpgradeWrapper;
import com.midezo.scorelegacy.common.gui.UpgradeContainerRegistry;
import com.midezo.scorelegacy.common.gui.UpgradeContainerType;
import com.midezo.scorelegacy.upgrades.ContentsFilteredUpgradeContainer;
import com.midezo.scorelegacy.upgrades.FilteredUpgradeContainer;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeContainer;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeItem;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.compacting.CompactingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.compacting.CompactingUpgradeItem;
import com.midezo.scorelegacy.upgrades.compacting.CompactingUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.cooking.AutoSmeltingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.cooking.AutoSmeltingUpgradeItem;
import com.midezo.scorelegacy.upgrades.cooking.AutoSmeltingUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.cooking.CookingType;
import com.midezo.scorelegacy.upgrades.cooking.SmeltingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.cooking.SmeltingUpgradeItem;
import com.midezo.scorelegacy.upgrades.cooking.SmeltingUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.crafting.CraftingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.crafting.CraftingUpgradeItem;
import com.midezo.scorelegacy.upgrades.crafting.CraftingUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.feeding.FeedingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.feeding.FeedingUpgradeItem;
import com.midezo.scorelegacy.upgrades.feeding.FeedingUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.filter.FilterUpgradeContainer;
import com.midezo.scorelegacy.upgrades.filter.FilterUpgradeItem;
import com.midezo.scorelegacy.upgrades.jukebox.JukeboxUpgradeContainer;
import com.midezo.scorelegacy.upgrades.jukebox.JukeboxUpgradeItem;
import com.midezo.scorelegacy.upgrades.jukebox.JukeboxUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.magnet.MagnetUpgradeContainer;
import com.midezo.scorelegacy.upgrades.magnet.MagnetUpgradeItem;
import com.midezo.scorelegacy.upgrades.magnet.MagnetUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.pickup.PickupUpgradeItem;
import com.midezo.scorelegacy.upgrades.pickup.PickupUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.pump.PumpUpgradeContainer;
import com.midezo.scorelegacy.upgrades.pump.PumpUpgradeItem;
import com.midezo.scorelegacy.upgrades.pump.PumpUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.stack.StackUpgradeItem;
import com.midezo.scorelegacy.upgrades.stonecutter.StonecutterUpgradeContainer;
import com.midezo.scorelegacy.upgrades.stonecutter.StonecutterUpgradeItem;
import com.midezo.scorelegacy.upgrades.stonecutter.StonecutterUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeContainer;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeItem;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.voiding.VoidUpgradeContainer;
import com.midezo.scorelegacy.upgrades.voiding.VoidUpgradeItem;
import com.midezo.scorelegacy.upgrades.voiding.VoidUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.xppump.XpPumpUpgradeContainer;
import com.midezo.scorelegacy.upgrades.xppump.XpPumpUpgradeItem;
import com.midezo.scorelegacy.upgrades.xppump.XpPumpUpgradeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModUpgrades {
    /**
     * Each UpgradeContainerType wraps a lambda that takes a window id, player inventory, upgrade
     * wrapper, upgrade handler and parent, and builds a new container on every call. The pickup
     * factories build the generic ContentsFilteredUpgradeContainer, which takes the wrapper
     * without a cast. The basic and advanced constants are separate objects even though their
     * lambdas are identical, so each tier gets its own type key when the items are paired with
     * them.
     */
    public static final UpgradeContainerType<PickupUpgradeWrapper, ContentsFilteredUpgradeContainer<PickupUpgradeWrapper>> PICKUP_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new ContentsFilteredUpgradeContainer<>(windowId, playerInventory, wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<PickupUpgradeWrapper, ContentsFilteredUpgradeContainer<PickupUpgradeWrapper>> PICKUP_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new ContentsFilteredUpgradeContainer<>(windowId, playerInventory, wrapper, upgradeHandler, parent));
    /**
     * From here on, each factory that builds a specific container class casts the wrapper to that
     * upgrade's wrapper type. A wrapper of any other class reaching one of these lambdas fails
     * with ClassCastException when the screen is created, not at registration.
     */
    public static final UpgradeContainerType<MagnetUpgradeWrapper, MagnetUpgradeContainer> MAGNET_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new MagnetUpgradeContainer(windowId, playerInventory, (MagnetUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<MagnetUpgradeWrapper, MagnetUpgradeContainer> MAGNET_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new MagnetUpgradeContainer(windowId, playerInventory, (MagnetUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> FEEDING_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new FeedingUpgradeContainer(windowId, playerInventory, (FeedingUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<FeedingUpgradeWrapper, FeedingUpgradeContainer> FEEDING_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new FeedingUpgradeContainer(windowId, playerInventory, (FeedingUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<CompactingUpgradeWrapper, CompactingUpgradeContainer> COMPACTING_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new CompactingUpgradeContainer(windowId, playerInventory, (CompactingUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<CompactingUpgradeWrapper, CompactingUpgradeContainer> COMPACTING_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new CompactingUpgradeContainer(windowId, playerInventory, (CompactingUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<VoidUpgradeWrapper, VoidUpgradeContainer> VOID_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new VoidUpgradeContainer(windowId, playerInventory, (VoidUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<VoidUpgradeWrapper, VoidUpgradeContainer> VOID_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new VoidUpgradeContainer(windowId, playerInventory, (VoidUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * Restock reuses the same generic contents-filtered container as pickup. Only the wrapper type
     * parameter differs, and no cast is needed.
     */
    public static final UpgradeContainerType<RestockUpgradeWrapper, ContentsFilteredUpgradeContainer<RestockUpgradeWrapper>> RESTOCK_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new ContentsFilteredUpgradeContainer<>(windowId, playerInventory, wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<RestockUpgradeWrapper, ContentsFilteredUpgradeContainer<RestockUpgradeWrapper>> RESTOCK_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new ContentsFilteredUpgradeContainer<>(windowId, playerInventory, wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<DepositUpgradeWrapper, DepositUpgradeContainer> DEPOSIT_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new DepositUpgradeContainer(windowId, playerInventory, (DepositUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<DepositUpgradeWrapper, DepositUpgradeContainer> DEPOSIT_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new DepositUpgradeContainer(windowId, playerInventory, (DepositUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * Refill has a single tier and uses FilteredUpgradeContainer instead of the contents-filtered
     * variant.
     */
    public static final UpgradeContainerType<RefillUpgradeWrapper, FilteredUpgradeContainer<RefillUpgradeWrapper>> REFILL = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new FilteredUpgradeContainer<>(windowId, playerInventory, wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<InceptionUpgradeWrapper, InceptionUpgradeContainer> INCEPTION = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new InceptionUpgradeContainer(windowId, playerInventory, (InceptionUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<CraftingUpgradeWrapper, CraftingUpgradeContainer> CRAFTING = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new CraftingUpgradeContainer(windowId, playerInventory, (CraftingUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * SMELTING is shared by the smelting, smoking and blasting items registered below. The cooking
     * variant is carried by the item, not by a separate container type.
     */
    public static final UpgradeContainerType<SmeltingUpgradeWrapper, SmeltingUpgradeContainer> SMELTING = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new SmeltingUpgradeContainer(windowId, playerInventory, (SmeltingUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * AUTO_SMELTING is likewise shared by the auto smelting, smoking and blasting items.
     */
    public static final UpgradeContainerType<AutoSmeltingUpgradeWrapper, AutoSmeltingUpgradeContainer> AUTO_SMELTING = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new AutoSmeltingUpgradeContainer(windowId, playerInventory, (AutoSmeltingUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<StonecutterUpgradeWrapper, StonecutterUpgradeContainer> STONECUTTER = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new StonecutterUpgradeContainer(windowId, playerInventory, (StonecutterUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * Only the advanced tool swapper item is paired with this type. The basic tool swapper is
     * registered without any container type.
     */
    public static final UpgradeContainerType<ToolSwapperUpgradeWrapper, ToolSwapperUpgradeContainer> ADVANCED_TOOL_SWAPPER = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new ToolSwapperUpgradeContainer(windowId, playerInventory, (ToolSwapperUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<JukeboxUpgradeWrapper, JukeboxUpgradeContainer> JUKEBOX = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new JukeboxUpgradeContainer(windowId, playerInventory, (JukeboxUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<TankUpgradeWrapper, TankUpgradeContainer> TANK = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new TankUpgradeContainer(windowId, playerInventory, (TankUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<BatteryUpgradeWrapper, BatteryUpgradeContainer> BATTERY = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new BatteryUpgradeContainer(windowId, playerInventory, (BatteryUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * The two pump tiers build the same container class but stay separate keys. The items they
     * pair with differ only by two boolean flags.
     */
    public static final UpgradeContainerType<PumpUpgradeWrapper, PumpUpgradeContainer> PUMP_BASIC = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new PumpUpgradeContainer(windowId, playerInventory, (PumpUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<PumpUpgradeWrapper, PumpUpgradeContainer> PUMP_ADVANCED = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new PumpUpgradeContainer(windowId, playerInventory, (PumpUpgradeWrapper) wrapper, upgradeHandler, parent));
    public static final UpgradeContainerType<XpPumpUpgradeWrapper, XpPumpUpgradeContainer> XP_PUMP = new UpgradeContainerType<>((windowId, playerInventory, wrapper, upgradeHandler, parent) -> new XpPumpUpgradeContainer(windowId, playerInventory, (XpPumpUpgradeWrapper) wrapper, upgradeHandler, parent));
    /**
     * Filled only by register(registry, item), in the order registerItems calls it. Nothing else
     * adds or removes entries. A second registerItems call would append every item again.
     */
    private static final List<Item> UPGRADE_ITEMS = new ArrayList<>();

    /**
     * Everything here is static, so the private constructor keeps the class from being
     * instantiated.
     */
    private ModUpgrades() {}

    /**
     * Returns an unmodifiable view, not a copy. Items registered after the call still show up
     * through it, callers cannot add or remove items, and the list is empty before registerItems
     * has run.
     */
    public static List<Item> getUpgradeItems() {
        return Collections.unmodifiableList(UPGRADE_ITEMS);
    }

    /**
     * Call order fixes the order of the item list, with upgrade_base first and the four stack
     * tiers last. Must run once during item registration with the registry to fill, since the list
     * and the container pairings depend on it.
     */
    public static void registerItems(IForgeRegistry<Item> registry, CreativeTabs tab) {
        // ModConfig.upgrades is read once into this local. The suppliers below close over this
        // object, so they see later field changes on it but not a replacement of
        // ModConfig.upgrades with a new object.
        ModConfig.Upgrades config = ModConfig.upgrades;
        // The base item is a plain nested Item with no container type, so it only enters the Forge
        // registry and the item list.
        register(registry, new BaseItem("upgrade_base", tab));
        // Slot counts are passed as suppliers, so config.pickup.filterSlots is read each time the
        // item asks for it, not fixed at registration.
        register(registry, new PickupUpgradeItem("pickup_upgrade", tab, () -> config.pickup.filterSlots), PICKUP_BASIC);
        register(registry, new PickupUpgradeItem("advanced_pickup_upgrade", tab, () -> config.advancedPickup.filterSlots), PICKUP_ADVANCED);
        // The filter upgrades pair with type constants defined on FilterUpgradeContainer itself,
        // not with fields of this class.
        register(registry, new FilterUpgradeItem("filter_upgrade", tab, () -> config.filter.filterSlots), FilterUpgradeContainer.BASIC_TYPE);
        register(registry, new FilterUpgradeItem("advanced_filter_upgrade", tab, () -> config.advancedFilter.filterSlots), FilterUpgradeContainer.ADVANCED_TYPE);
        // The magnet items take two suppliers, one for range and one for filter slots, each
        // reading its own tier's config section.
        register(registry, new MagnetUpgradeItem("magnet_upgrade", tab, () -> config.magnet.magnetRange, () -> config.magnet.filterSlots), MAGNET_BASIC);
        register(registry, new MagnetUpgradeItem("advanced_magnet_upgrade", tab, () -> config.advancedMagnet.magnetRange, () -> config.advancedMagnet.filterSlots), MAGNET_ADVANCED);
        register(registry, new FeedingUpgradeItem("feeding_upgrade", tab, () -> config.feeding.filterSlots), FEEDING_BASIC);
        register(registry, new FeedingUpgradeItem("advanced_feeding_upgrade", tab, () -> config.advancedFeeding.filterSlots), FEEDING_ADVANCED);
        // Compacting tiers differ by this boolean (false for basic, true for advanced) as well as
        // by their config section.
        register(registry, new CompactingUpgradeItem("compacting_upgrade", tab, false, () -> config.compacting.filterSlots), COMPACTING_BASIC);
        register(registry, new CompactingUpgradeItem("advanced_compacting_upgrade", tab, true, () -> config.advancedCompacting.filterSlots), COMPACTING_ADVANCED);
        register(registry, new VoidUpgradeItem("void_upgrade", tab, () -> config.voiding.filterSlots), VOID_BASIC);
        register(registry, new VoidUpgradeItem("advanced_void_upgrade", tab, () -> config.advancedVoiding.filterSlots), VOID_ADVANCED);
        register(registry, new RestockUpgradeItem("restock_upgrade", tab, () -> config.restock.filterSlots), RESTOCK_BASIC);
        register(registry, new RestockUpgradeItem("advanced_restock_upgrade", tab, () -> config.advancedRestock.filterSlots), RESTOCK_ADVANCED);
        register(registry, new DepositUpgradeItem("deposit_upgrade", tab, () -> config.deposit.filterSlots), DEPOSIT_BASIC);
        register(registry, new DepositUpgradeItem("advanced_deposit_upgrade", tab, () -> config.advancedDeposit.filterSlots), DEPOSIT_ADVANCED);
        // Refill, inception and crafting take no config value, only a name and tab.
        register(registry, new RefillUpgradeItem("refill_upgrade", tab), REFILL);
        register(registry, new InceptionUpgradeItem("inception_upgrade", tab), INCEPTION);
        register(registry, new CraftingUpgradeItem("crafting_upgrade", tab), CRAFTING);
        // Smelting receives its whole config section directly instead of a supplier and passes no
        // CookingType, unlike the smoking and blasting items below, which pass CookingType.SMOKING
        // or CookingType.BLASTING.
        register(registry, new SmeltingUpgradeItem("smelting_upgrade", tab, config.smelting), SMELTING);
        register(registry, new AutoSmeltingUpgradeItem("auto_smelting_upgrade", tab, config.autoSmelting), AUTO_SMELTING);
        // Smoking pairs with SMELTING, not a type of its own. The CookingType argument is what
        // sets it apart from the plain smelting item.
        register(registry, new SmeltingUpgradeItem("smoking_upgrade", tab, config.smoking, CookingType.SMOKING), SMELTING);
        // The auto smoking and auto blasting items pair with AUTO_SMELTING in the same way, each
        // with its own config section.
        register(registry, new AutoSmeltingUpgradeItem("auto_smoking_upgrade", tab, config.autoSmoking, CookingType.SMOKING), AUTO_SMELTING);
        register(registry, new SmeltingUpgradeItem("blasting_upgrade", tab, config.blasting, CookingType.BLASTING), SMELTING);
        register(registry, new AutoSmeltingUpgradeItem("auto_blasting_upgrade", tab, config.autoBlasting, CookingType.BLASTING), AUTO_SMELTING);
        register(registry, new StonecutterUpgradeItem("stonecutter_upgrade", tab), STONECUTTER);
        // Registered through the two-argument overload, so the basic tool swapper gets no
        // UpgradeContainerRegistry entry. Only the advanced one, with both flags true, is paired
        // with ADVANCED_TOOL_SWAPPER.
        register(registry, new ToolSwapperUpgradeItem("tool_swapper_upgrade", tab, false, false));
        register(registry, new ToolSwapperUpgradeItem("advanced_tool_swapper_upgrade", tab, true, true), ADVANCED_TOOL_SWAPPER);
        register(registry, new JukeboxUpgradeItem("jukebox_upgrade", tab), JUKEBOX);
        // Tank and battery each take their own config section object.
        register(registry, new TankUpgradeItem("tank_upgrade", tab, config.tank), TANK);
        register(registry, new BatteryUpgradeItem("battery_upgrade", tab, config.battery), BATTERY);
        // Both pump tiers share config.pump. They differ only by the two flags, false and false
        // for basic, true and true for advanced, and by their container type key.
        register(registry, new PumpUpgradeItem("pump_upgrade", tab, false, false, config.pump), PUMP_BASIC);
        register(registry, new PumpUpgradeItem("advanced_pump_upgrade", tab, true, true, config.pump), PUMP_ADVANCED);
        register(registry, new XpPumpUpgradeItem("xp_pump_upgrade", tab, config.xpPump), XP_PUMP);
        // The everlasting upgrade has no container type, so it only enters the registry and the
        // list.
        register(registry, new EverlastingUpgradeItem("everlasting_upgrade", tab));
        // The four stack tiers are passed 2, 4, 8 and 16, so each tier's value is double the one
        // before. None of them is paired with a container type.
        register(registry, new StackUpgradeItem("stack_upgrade_tier_1", tab, 2D));
        register(registry, new StackUpgradeItem("stack_upgrade_tier_2", tab, 4D));
        register(registry, new StackUpgradeItem("stack_upgrade_tier_3", tab, 8D));
        register(registry, new StackUpgradeItem("stack_upgrade_tier_4", tab, 16D));
    }

    /**
     * Registers in the Forge registry first, then appends to the list. If registry.register
     * throws, the item never reaches the list.
     */
    private static void register(IForgeRegistry<Item> registry, Item item) {
        registry.register(item);
        UPGRADE_ITEMS.add(item);
    }

    /**
     * Goes through the base overload first, so an item is paired with its container type only
     * after it is in the Forge registry and the list. If that step throws, no pairing is recorded.
     */
    private static void register(IForgeRegistry<Item> registry, Item item, UpgradeContainerType<?, ?> containerType) {
        register(registry, item);
        UpgradeContainerRegistry.register(item, containerType);
    }

    /**
     * Minimal Item used only for upgrade_base. It sets a registry name, a prefixed name string and
     * the creative tab, and adds no behaviour.
     */
    private static class BaseItem extends Item {
        BaseItem(String name, CreativeTabs tab) {
            // The registry name uses the namespace sbackpackslegacy with the given path. The next
            // call receives the same name prefixed by "sbackpackslegacy." with a dot.
            setRegistryName("sbackpackslegacy", name);
            func_77655_b("sbackpackslegacy." + name);
            func_77637_a(tab);
        }
    }
}
