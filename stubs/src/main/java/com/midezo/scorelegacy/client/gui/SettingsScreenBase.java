// Library replacement: SettingsScreenBase.
package com.midezo.scorelegacy.client.gui;

import com.midezo.scorelegacy.common.gui.SettingsContainerBase;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.text.ITextComponent;

public class SettingsScreenBase extends GuiContainer {
	protected final SettingsContainerBase container;
	protected final ITextComponent title;

	public SettingsScreenBase(SettingsContainerBase container, InventoryPlayer playerInventory, ITextComponent title) {
		super(container);
		this.container = container;
		this.title = title;
	}
	public SettingsContainerBase getContainer() {
		return container;
	}
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
