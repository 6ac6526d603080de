/*
 * Container for a backpack's settings screen, kept alongside BackpackContainer: it holds the same
 * context and opened stack instance, closes when the reach check fails or the context gives a
 * different stack, and returns to the storage GUI through GuiHandler.openBackpack.
 */
package com.midezo.sbackpackslegacy.common.gui;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.common.gui.SettingsContainerBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class BackpackSettingsContainer extends SettingsContainerBase {
	private final BackpackContext context;
	private final ItemStack openedStack;

	public BackpackSettingsContainer(EntityPlayer player, BackpackContext context, ItemStack openedStack, BackpackWrapper wrapper) {
		super(player, wrapper);
		this.context = context;
		this.openedStack = openedStack;
	}

	@Nullable
	public static BackpackSettingsContainer create(EntityPlayer player, BackpackContext context) {
		ItemStack stack = context.getBackpackStack(player);
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
		// A null result here means GuiHandler builds nothing.
		if (wrapper == null)
			return null;
		return new BackpackSettingsContainer(player, context, stack, wrapper);
	}

	@Override
	public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {
		// This is the same identity check as the storage container, so swapping the backpack while
		// editing closes the screen.
		return context.isWithinReach(playerIn) && context.getBackpackStack(playerIn) == openedStack;
	}

	@Override
	public String getStorageTitle() {
		return openedStack.func_82833_r();
	}

	@Override
	protected void openStorageGuiAgain(EntityPlayerMP playerMP) {
		GuiHandler.openBackpack(playerMP, context);
	}
}
