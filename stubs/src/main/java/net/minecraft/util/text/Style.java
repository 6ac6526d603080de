// Stand-in for Minecraft's Style.
package net.minecraft.util.text;

import net.minecraft.util.text.event.*;

public class Style {
	private TextFormatting color;
	private ClickEvent clickEvent;
	private HoverEvent hoverEvent;

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}
	public Style func_150241_a(ClickEvent clickEvent) {
		this.clickEvent = clickEvent;
		return this;
	}
	public Style func_150209_a(HoverEvent hoverEvent) {
		this.hoverEvent = hoverEvent;
		return this;
	}
	public Style func_150232_l() {
		Style copy = new Style();
		copy.color = color;
		copy.clickEvent = clickEvent;
		copy.hoverEvent = hoverEvent;
		return copy;
	}
}
