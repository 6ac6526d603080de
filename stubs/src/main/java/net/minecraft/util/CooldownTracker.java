// Stand-in for Minecraft's CooldownTracker.
package net.minecraft.util;

import java.util.*;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	public void func_185144_a() {
		++ticks;
		cooldowns.values().removeIf(cooldown -> cooldown[1] <= ticks);
	}
	public void func_185145_a(Item item, int ticksIn) {
		cooldowns.put(item, new int[] { ticks, ticks + ticksIn });
	}

}
