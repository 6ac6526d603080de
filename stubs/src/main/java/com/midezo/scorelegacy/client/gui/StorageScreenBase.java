// Library replacement: StorageScreenBase.
package com.midezo.scorelegacy.client.gui;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.text.ITextComponent;

public class StorageScreenBase extends GuiContainer {
	protected final StorageContainerBase container;
	protected final ITextComponent title;

	public StorageScreenBase(StorageContainerBase container, InventoryPlayer playerInventory, ITextComponent title) {
		super(container);
		this.container = container;
		this.title = title;
	}
	public StorageContainerBase getContainer() {
		return container;
	}
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
