// Stand-in for Forge's LootTableLoadEvent.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.eventhandler.*;

@Cancelable
public class LootTableLoadEvent extends Event {
	private final ResourceLocation name;
	/**
	 * Forge's setTable is absent; this stays as constructed.
	 */
	private LootTable table;

	public LootTableLoadEvent(ResourceLocation name, LootTable table) {
		this.name = name;
		this.table = table;
	}
	public ResourceLocation getName() {
		return name;
	}
	public LootTable getTable() {
		return table;
	}

}
