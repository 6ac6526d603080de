// Stand-in for Minecraft's ItemAir.
package net.minecraft.item;

public class ItemAir extends Item {
}
