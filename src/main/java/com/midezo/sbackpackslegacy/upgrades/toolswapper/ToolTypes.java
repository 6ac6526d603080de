package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Collects tool classes (pickaxe/axe/shovel plus any others reported)
 * from every item registered in the game.
 */
public final class ToolTypes {

    private ToolTypes() {}

    public static final String PICKAXE = "pickaxe";
    public static final String AXE = "axe";
    public static final String SHOVEL = "shovel";
    public static final String SWORD = "sword";

    /**
     * Built lazily on the first getAll call; volatile makes the finished set visible to other
     * threads, though two threads may both build it.
     */
    private static volatile Set<String> allToolTypes = null;

    /** All distinct tool classes reported by all registered items, minus {@code sword}. */
    public static Set<String> getAll() {
        if (allToolTypes == null) {
            Set<String> types = new TreeSet<>();
            // These three are always present, even if no registered item reports them.
            types.add(PICKAXE);
            types.add(AXE);
            types.add(SHOVEL);
            for (Item item : Item.field_150901_e) {
                try {
                    types.addAll(item.getToolClasses(new ItemStack(item)));
                } catch (RuntimeException ignored) {
                    // skip items that fail to report their tool classes
                }
            }
            // Removed after collecting, so a sword class reported by any item never appears in the
            // result.
            types.remove(SWORD);
            // Published only once fully built, so readers never see a partly filled set.
            allToolTypes = Collections.unmodifiableSet(types);
        }
        return allToolTypes;
    }

    /** Tool classes reported by this specific stack, or empty if the stack is empty. */
    public static Set<String> of(ItemStack stack) {
        return stack.func_190926_b() ? Collections.emptySet() : stack.func_77973_b().getToolClasses(stack);
    }
}
