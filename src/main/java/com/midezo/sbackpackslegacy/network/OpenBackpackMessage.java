package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.WornBackpack;
import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request to open a backpack. The server locates one itself: worn
 * backpack first, then the player's main inventory, then the offhand. Found backpacks
 * open through {@link GuiHandler}. The client never names a context.
 */
public class OpenBackpackMessage implements IMessage {
	@Override
	public void fromBytes(ByteBuf buf) {
		// No payload: everything is decided server-side.
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	public static class Handler implements IMessageHandler<OpenBackpackMessage, IMessage> {
		@Override
		@Nullable
		public IMessage onMessage(OpenBackpackMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Runs on the server thread because it reads inventories and opens a container.
			player.func_71121_q().func_152344_a(() -> {
				// Only open while no other container than the player's own inventory is open.
				if (player.field_71070_bA != player.field_71069_bz) {
					return;
				}
				BackpackContext context = findBackpack(player);
				if (context != null) {
					GuiHandler.openBackpack(player, context);
				}
			});
			return null;
		}

		/**
		 * Find a backpack to open: the worn one first, then the first backpack in the
		 * main inventory, then the offhand; null if there is none.
		 */
		@Nullable
		private static BackpackContext findBackpack(EntityPlayerMP player) {
			// Search order decides which backpack opens when the player carries several.
			WornBackpack worn = WornBackpack.find(player);
			if (worn != null) {
				return worn.getContext();
			}
			// Scans the main inventory from slot 0 up, so the lowest-index backpack wins.
			for (int slot = 0; slot < player.field_71071_by.field_70462_a.size(); slot++) {
				ItemStack stack = player.field_71071_by.field_70462_a.get(slot);
				if (stack.func_77973_b() instanceof BackpackItem) {
					return new BackpackContext.Item(BackpackContext.InventoryKind.MAIN, slot);
				}
			}
			// The offhand is checked only by emptiness, not by item type, unlike the main
			// inventory.
			BackpackContext offhand = new BackpackContext.Item(BackpackContext.InventoryKind.OFFHAND, 0);
			return offhand.getBackpackStack(player).func_190926_b() ? null : offhand;
		}
	}
}
