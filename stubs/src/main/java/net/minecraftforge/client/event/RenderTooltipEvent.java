// Stand-in for Forge's RenderTooltipEvent.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class RenderTooltipEvent extends Event {
	protected final ItemStack stack;
	protected final List<String> lines;
	protected int x;
	protected int y;
	protected FontRenderer fr;

	public RenderTooltipEvent(ItemStack stack, List<String> lines, int x, int y, FontRenderer fr) {
		this.stack = stack;
		this.lines = lines;
		this.x = x;
		this.y = y;
		this.fr = fr;
	}
	public ItemStack getStack() {
		return stack;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public FontRenderer getFontRenderer() {
		return fr;
	}
	public static class PostText extends RenderTooltipEvent {
		private final int height;

		/**
		 * The width is dropped here; Forge's PostText also exposes it.
		 */
		public PostText(ItemStack stack, List<String> lines, int x, int y, FontRenderer fr, int width, int height) {
			super(stack, lines, x, y, fr);
			this.height = height;
		}
		public int getHeight() {
			return height;
		}
	}
}
