package com.midezo.sbackpackslegacy.backpack.wrapper;

import com.midezo.scorelegacy.inventory.UpgradeHandler;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeItem;
import com.midezo.scorelegacy.upgrades.battery.BatteryUpgradeWrapper;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeItem;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeWrapper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Render-relevant information about a backpack, as a plain value that maps straight to a model variant.
 * <p>
 * The rendered levels are derived from the upgrades and persisted to the backpack stack's NBT whenever they change.
 */
public final class BackpackRenderInfo {
    
    private static final String RENDER_INFO_TAG = "renderInfo";
    private static final String LEFT_TANK_TAG = "leftTank";
    private static final String RIGHT_TANK_TAG = "rightTank";
    private static final String BATTERY_TAG = "battery";
    private static final String LEFT_FLUID_TAG = "leftFluid";
    private static final String LEFT_FILL_TAG = "leftFill";
    private static final String RIGHT_FLUID_TAG = "rightFluid";
    private static final String RIGHT_FILL_TAG = "rightFill";
    private static final String BATTERY_CHARGE_TAG = "batteryCharge";
    private static final String ITEM_DISPLAY_TAG = "itemDisplay";
    private static final String ITEM_TAG = "item";
    private static final String ROTATION_TAG = "rotation";
    
    /** The state a backpack renders in when nothing is recorded in its NBT yet. */
    public static final BackpackRenderInfo DEFAULT = new BackpackRenderInfo(false, false, false);
    
    private final boolean leftTank;
    private final boolean rightTank;
    private final boolean battery;
    private final String leftFluid;
    private final float leftFill;
    private final String rightFluid;
    private final float rightFill;
    private final float batteryCharge;
    
    public BackpackRenderInfo(boolean leftTank, boolean rightTank, boolean battery) {
        // Levels and fluids start empty; this is the form stored when nothing about fill or charge
        // is known.
        this(leftTank, rightTank, battery, "", 0, "", 0, 0);
    }
    
    private BackpackRenderInfo(boolean leftTank, boolean rightTank, boolean battery, String leftFluid, float leftFill, String rightFluid, float rightFill, float batteryCharge) {
        this.leftTank = leftTank;
        this.rightTank = rightTank;
        this.battery = battery;
        this.leftFluid = leftFluid;
        this.leftFill = leftFill;
        this.rightFluid = rightFluid;
        this.rightFill = rightFill;
        this.batteryCharge = batteryCharge;
    }
    
    /** The render info stored on the backpack stack, or {@link #DEFAULT} if it carries none yet. */
    public static BackpackRenderInfo of(ItemStack backpack) {
        NBTTagCompound tag = backpack.func_77978_p();
        // Without a tag, all flags are false, so the variant index is 0.
        if (tag == null || !tag.func_74764_b(RENDER_INFO_TAG)) { return DEFAULT; }
        NBTTagCompound info = tag.func_74775_l(RENDER_INFO_TAG);
        return new BackpackRenderInfo(
                info.func_74767_n(LEFT_TANK_TAG),
                info.func_74767_n(RIGHT_TANK_TAG),
                info.func_74767_n(BATTERY_TAG),
                info.func_74779_i(LEFT_FLUID_TAG),
                info.func_74760_g(LEFT_FILL_TAG),
                info.func_74779_i(RIGHT_FLUID_TAG),
                info.func_74760_g(RIGHT_FILL_TAG),
                info.func_74760_g(BATTERY_CHARGE_TAG)
        );
    }
    
    /** Writes the levels derived from the backpack's upgrades into the backpack stack's NBT if they've changed. */
    public static boolean update(ItemStack backpack, UpgradeHandler upgradeHandler) {
        List<TankUpgradeWrapper> tanks = upgradeHandler.getTypeWrappers(TankUpgradeItem.TYPE);
        List<BatteryUpgradeWrapper> batteries = upgradeHandler.getTypeWrappers(BatteryUpgradeItem.TYPE);
        BackpackRenderInfo updated = new BackpackRenderInfo(
                !tanks.isEmpty(),
                tanks.size() >= 2,
                !batteries.isEmpty(),
                tanks.isEmpty() ? "" : getFluidName(tanks.get(0)),
                tanks.isEmpty() ? 0 : getFillRatio(tanks.get(0)),
                tanks.size() < 2 ? "" : getFluidName(tanks.get(1)),
                tanks.size() < 2 ? 0 : getFillRatio(tanks.get(1)),
                batteries.isEmpty() ? 0 : getChargeRatio(batteries.get(0))
        );
        // Compares with what is already stored, so an unchanged look writes nothing and the stack
        // NBT is left untouched.
        if (updated.sameLookAs(of(backpack))) { return false; }
        NBTTagCompound tag = backpack.func_77978_p();
        // Reuses the existing compound so the item display entry in the same tag survives this
        // write.
        NBTTagCompound info = tag != null && tag.func_74764_b(RENDER_INFO_TAG) ? tag.func_74775_l(RENDER_INFO_TAG) : new NBTTagCompound();
        info.func_74757_a(LEFT_TANK_TAG, updated.leftTank);
        info.func_74757_a(RIGHT_TANK_TAG, updated.rightTank);
        info.func_74757_a(BATTERY_TAG, updated.battery);
        setOrRemove(info, LEFT_FLUID_TAG, LEFT_FILL_TAG, updated.leftFluid, updated.leftFill);
        setOrRemove(info, RIGHT_FLUID_TAG, RIGHT_FILL_TAG, updated.rightFluid, updated.rightFill);
        if (updated.battery) {
            info.func_74776_a(BATTERY_CHARGE_TAG, updated.batteryCharge);
        } else {
            info.func_82580_o(BATTERY_CHARGE_TAG);
        }
        backpack.func_77983_a(RENDER_INFO_TAG, info);
        return true;
    }
    
    private static void setOrRemove(NBTTagCompound info, String fluidTag, String fillTag, String fluid, float fill) {
        // An empty tank drops both keys, so reading back gives "" and 0, matching what update
        // builds and keeping sameLookAs stable.
        if (fluid.isEmpty() || fill <= 0) {
            info.func_82580_o(fluidTag);
            info.func_82580_o(fillTag);
        } else {
            info.func_74778_a(fluidTag, fluid);
            info.func_74776_a(fillTag, fill);
        }
    }
    
    /**
     * The variant this state maps to, with bit 0 selecting the left tank,
     * bit 1 the right tank, and bit 2 the battery.
     */
    public int getVariantIndex() {
        // Example: left tank and battery, no right tank, give 1 | 4 = 5; the range is 0 to 7.
        return (leftTank ? 1 : 0) | (rightTank ? 2 : 0) | (battery ? 4 : 0);
    }
    
    private boolean sameLookAs(BackpackRenderInfo other) {
        return leftTank == other.leftTank && rightTank == other.rightTank && battery == other.battery
                && leftFluid.equals(other.leftFluid) && leftFill == other.leftFill
                && rightFluid.equals(other.rightFluid) && rightFill == other.rightFill
                && batteryCharge == other.batteryCharge;
    }
    
    private static String getFluidName(TankUpgradeWrapper tank) {
        FluidStack contents = tank.getContents();
        return contents == null || contents.getFluid() == null || getFillRatio(tank) <= 0 ? "" : contents.getFluid().getName();
    }
    
    /** The fill level, quantized to a tenth. */
    private static float getFillRatio(TankUpgradeWrapper tank) {
        FluidStack contents = tank.getContents();
        int capacity = tank.getTankCapacity();
        if (contents == null || capacity <= 0) { return 0; }
        // Rounding keeps the stored value from changing on every small transfer. Example: 3300 of
        // 8000 mB is 0.4125, times 10 is 4.125, rounds to 4, stored as 0.4.
        return Math.round((float) contents.amount / capacity * 10) / 10f;
    }
    
    /** The charge level, quantized to quarters. */
    private static float getChargeRatio(BatteryUpgradeWrapper battery) {
        int capacity = battery.getMaxEnergyStored();
        if (capacity <= 0) { return 0; }
        // Example: 700 of 1000 energy is 0.7, times 4 is 2.8, rounds to 3, stored as 0.75.
        return Math.round((float) battery.getEnergyStored() / capacity * 4) / 4f;
    }
    
    /**
     * Stores the given display item and its rotation under the backpack's itemDisplay tag if it's changed.
     *
     * @return true if the stored data changed
     */
    public static boolean setItemDisplay(ItemStack backpack, ItemStack displayed, int rotation) {
        NBTTagCompound tag = backpack.func_77978_p();
        NBTTagCompound info = tag != null && tag.func_74764_b(RENDER_INFO_TAG) ? tag.func_74775_l(RENDER_INFO_TAG) : new NBTTagCompound();
        NBTTagCompound old = info.func_74775_l(ITEM_DISPLAY_TAG);
        NBTTagCompound display = new NBTTagCompound();
        // An empty display stack leaves the compound empty, and the rotation is then not kept.
        if (!displayed.func_190926_b()) {
            display.func_74782_a(ITEM_TAG, displayed.func_77955_b(new NBTTagCompound()));
            display.func_74768_a(ROTATION_TAG, rotation);
        }
        // The old entry reads as an empty compound when absent, so clearing an already empty
        // display reports no change.
        if (display.equals(old)) { return false; }
        if (display.func_82582_d()) {
            // Removes the key rather than storing an empty compound, so an empty display leaves no
            // trace in the NBT.
            info.func_82580_o(ITEM_DISPLAY_TAG);
        } else {
            info.func_74782_a(ITEM_DISPLAY_TAG, display);
        }
        backpack.func_77983_a(RENDER_INFO_TAG, info);
        return true;
    }
    
    /** The item displayed on the backpack, {@link ItemStack#field_190927_a} when none. */
    public static ItemStack getDisplayItem(ItemStack backpack) {
        NBTTagCompound tag = backpack.func_77978_p();
        if (tag == null) { return ItemStack.field_190927_a; }
        // Missing tags read as empty compounds, so a backpack without render info gives an empty
        // stack here instead of failing.
        NBTTagCompound display = tag.func_74775_l(RENDER_INFO_TAG).func_74775_l(ITEM_DISPLAY_TAG);
        return display.func_74764_b(ITEM_TAG) ? new ItemStack(display.func_74775_l(ITEM_TAG)) : ItemStack.field_190927_a;
    }
    
    /** The rotation the displayed item should be shown at. */
    public static int getDisplayRotation(ItemStack backpack) {
        NBTTagCompound tag = backpack.func_77978_p();
        // Gives 0 when no rotation was ever stored.
        return tag == null ? 0 : tag.func_74775_l(RENDER_INFO_TAG).func_74775_l(ITEM_DISPLAY_TAG).func_74762_e(ROTATION_TAG);
    }
    
    public boolean hasLeftTank() {
        return leftTank;
    }
    
    public boolean hasRightTank() {
        return rightTank;
    }
    
    public boolean hasBattery() {
        return battery;
    }
    
    /** The fluid in the left tank, null when none. */
    @Nullable
    public Fluid getLeftFluid() {
        // An empty name means no fluid; a name no longer registered also comes back as null from
        // the registry.
        return leftFluid.isEmpty() ? null : FluidRegistry.getFluid(leftFluid);
    }
    
    /** The left tank's fill level, 0-1, quantized to tenths. */
    public float getLeftFill() {
        return leftFill;
    }
    
    /** The fluid in the right tank, null when none. */
    @Nullable
    public Fluid getRightFluid() {
        return rightFluid.isEmpty() ? null : FluidRegistry.getFluid(rightFluid);
    }
    
    /** The right tank's fill level, 0-1, quantized to tenths. */
    public float getRightFill() {
        return rightFill;
    }
    
    /** The battery's charge level, 0-1, quantized to quarters. */
    public float getBatteryCharge() {
        return batteryCharge;
    }
}
