// Stand-in for Forge's ColorHandlerEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.*;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ColorHandlerEvent extends Event {
	private final BlockColors blockColors;

	public ColorHandlerEvent(BlockColors blockColors) {
		this.blockColors = blockColors;
	}
	public BlockColors getBlockColors() {
		return blockColors;
	}
	public static class Block extends ColorHandlerEvent {
		public Block(BlockColors blockColors) {
			super(blockColors);
		}
	}
	public static class Item extends ColorHandlerEvent {
		private final ItemColors itemColors;

		public Item(ItemColors itemColors, BlockColors blockColors) {
			super(blockColors);
			this.itemColors = itemColors;
		}
		public ItemColors getItemColors() {
			return itemColors;
		}
	}
}
