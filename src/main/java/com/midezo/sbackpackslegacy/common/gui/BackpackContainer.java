/*
 * Inventory container for an opened backpack, built from a BackpackContext that says where the
 * backpack is: a player slot, a placed block or another player. The static create looks up the
 * stack and its wrapper through the context and passes both to the constructor. The context and
 * the exact stack instance are kept so that later checks can confirm the same backpack is still
 * there. Requests to open settings or reopen the backpack go back through GuiHandler with the same
 * context.
 */
package com.midezo.sbackpackslegacy.common.gui;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.common.gui.StorageContainerBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class BackpackContainer extends StorageContainerBase {
	private final BackpackContext context;
	private final ItemStack openedStack;

	public BackpackContainer(EntityPlayer player, BackpackContext context, ItemStack openedStack, BackpackWrapper backpackWrapper) {
		super(player, backpackWrapper, context.getLockedMainInventorySlot());
		this.context = context;
		this.openedStack = openedStack;
		// Render info is refreshed only on the server side, once per opening.
		if (!player.field_70170_p.field_72995_K) {
			updateRenderInfo();
		}
	}

	@Nullable
	public static BackpackContainer create(EntityPlayer player, BackpackContext context) {
		ItemStack stack = context.getBackpackStack(player);
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
		// No wrapper means there is nothing to show, and GuiHandler passes this null on as "no
		// GUI".
		if (wrapper == null)
			return null;
		return new BackpackContainer(player, context, stack, wrapper);
	}

	public BackpackContext getContext() {
		return context;
	}

	public ItemStack getOpenedStack() {
		return openedStack;
	}

	public BackpackWrapper getBackpackWrapper() {
		return (BackpackWrapper) storageWrapper;
	}

	@Override
	public boolean func_75145_c(@Nonnull EntityPlayer playerIn) {
		// This compares identity, not equality: if the backpack is moved, swapped or replaced by
		// another instance, the check fails and the container closes.
		return context.isWithinReach(playerIn) && context.getBackpackStack(playerIn) == openedStack;
	}

	@Nullable
	@Override
	public BlockPos getStorageBlockPos() {
		// Only block contexts have a position, so item and other-player contexts return null.
		return context instanceof BackpackContext.Block ? new BlockPos(context.getX(), context.getY(), context.getZ()) : null;
	}

	@Override
	public String getStorageTitle() {
		return openedStack.func_82833_r();
	}

	@Override
	protected void openSettingsGui(EntityPlayerMP playerMP) {
		GuiHandler.openBackpackSettings(playerMP, context);
	}

	@Override
	protected void openGuiAgain(EntityPlayerMP playerMP) {
		GuiHandler.openBackpack(playerMP, context);
	}

	private void updateRenderInfo() {
		ItemStack stack = context.getBackpackStack(player);
		// Nothing more is done when the stack is empty or when BackpackRenderInfo.update returns
		// false.
		if (stack.func_190926_b() || !BackpackRenderInfo.update(stack, storageWrapper.getUpgradeHandler())) {
			return;
		}
		BlockPos pos = getStorageBlockPos();
		if (pos != null) {
			TileEntity te = player.field_70170_p.func_175625_s(pos);
			if (te != null) {
				te.func_70296_d();
			}
			IBlockState state = player.field_70170_p.func_180495_p(pos);
			// Flag 3 has the world send the block change to clients, so a placed backpack redraws
			// with the new render info.
			player.field_70170_p.func_184138_a(pos, state, state, 3);
		}
	}
}
