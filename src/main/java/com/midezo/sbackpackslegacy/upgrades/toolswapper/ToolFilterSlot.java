/*
 * Filter-only GUI slot whose stack lives outside any inventory: reads go through the getTool
 * supplier and writes through the setTool consumer. The shared one-slot EMPTY_INVENTORY, index 0
 * and the -100,-100 position are only passed to the Slot constructor. Taking from the slot clears
 * the filter instead of handing out the stack. It accepts only empty stacks, or stacks whose
 * func_77976_d() is 1 that also pass the tool-type predicate.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import com.midezo.scorelegacy.common.gui.IFilterSlot;
import com.midezo.scorelegacy.common.gui.INameableEmptySlot;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ToolFilterSlot extends Slot implements IFilterSlot, INameableEmptySlot {
    private static final InventoryBasic EMPTY_INVENTORY = new InventoryBasic("", false, 1);
    private final Supplier<ItemStack> getTool;
    private final Consumer<ItemStack> setTool;
    private final Predicate<ItemStack> isToolTypeValid;
    /**
     * Stays null until setEmptyTooltip is called, so getEmptyTooltip can return null.
     */
    @Nullable
    private String emptyTooltip = null;

    public ToolFilterSlot(Supplier<ItemStack> getTool, Consumer<ItemStack> setTool, Predicate<ItemStack> isToolTypeValid) {
        super(EMPTY_INVENTORY, 0, -100, -100);
        this.getTool = getTool;
        this.setTool = setTool;
        this.isToolTypeValid = isToolTypeValid;
    }

    @Nonnull
    @Override
    public ItemStack func_75211_c() {
        return getTool.get();
    }

    @Override
    public void func_75215_d(@Nonnull ItemStack stack) {
        setTool.accept(stack);
    }

    @Override
    public void func_75218_e() {
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    @Nonnull
    @Override
    public ItemStack func_75209_a(int amount) {
        // Any positive amount clears the filter through func_75215_d, and the empty stack is
        // returned either way, so nothing ever leaves the slot as a real item.
        if (amount > 0) {
            func_75215_d(ItemStack.field_190927_a);
        }

        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        return false;
    }

    @Override
    public boolean isSameInventory(Slot other) {
        return false;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        // Empty is always allowed so the filter can be cleared; otherwise func_77976_d() must be
        // exactly 1 and isToolTypeValid must pass. For example, a stack reporting 16 is refused
        // before the predicate runs.
        return stack.func_190926_b() || (stack.func_77976_d() == 1 && isToolTypeValid.test(stack));
    }

    @Nullable
    public String getEmptyTooltip() {
        return emptyTooltip;
    }
    
    public void setEmptyTooltip(String emptyTooltip) {
    	this.emptyTooltip = emptyTooltip;
    }
}
