// Stand-in for Minecraft's LootTable.
package net.minecraft.world.storage.loot;

import java.util.*;

public class LootTable {
	private final List<LootPool> pools;

	public LootTable(LootPool[] pools) {
		this.pools = new ArrayList<>(Arrays.asList(pools));
	}
	public LootPool getPool(String name) {
		for (LootPool pool : pools) {
			if (name.equals(pool.getName())) {
				return pool;
			}
		}
		return null;
	}
	public void addPool(LootPool pool) {
		// No frozen-table check here, unlike Forge's addPool.
		if (getPool(pool.getName()) != null) {
			throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
		}
		pools.add(pool);
	}

}
