// Library replacement: ContentsTooltipPanel.
package com.midezo.scorelegacy.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.nbt.NBTTagCompound;

public final class ContentsTooltipPanel {
	private ContentsTooltipPanel() {
	}
	public static void draw(Minecraft mc, FontRenderer fontRenderer, int x, int y, int tooltipHeight, NBTTagCompound summary, String translationPrefix) {
	}
}
