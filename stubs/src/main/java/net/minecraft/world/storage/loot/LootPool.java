// Stand-in for Minecraft's LootPool.
package net.minecraft.world.storage.loot;

import java.util.*;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool {
	private final List<LootEntry> lootEntries;
	private final List<LootCondition> poolConditions;
	private final RandomValueRange rolls;
	private final RandomValueRange bonusRolls;
	private final String name;

	public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
		this.lootEntries = new ArrayList<>(Arrays.asList(entries));
		this.poolConditions = new ArrayList<>(Arrays.asList(conditions));
		this.rolls = rolls;
		this.bonusRolls = bonusRolls;
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public LootEntry getEntry(String entryName) {
		for (LootEntry entry : lootEntries) {
			if (entryName.equals(entry.getEntryName())) {
				return entry;
			}
		}
		return null;
	}

}
