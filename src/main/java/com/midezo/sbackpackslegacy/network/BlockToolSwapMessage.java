/*
 * Sends a block position from client to server, where the handler runs the tool swap upgrades of
 * the player's backpacks against that block. The position travels as a single long. On receipt the
 * work is deferred into a lambda that checks the position and walks the backpacks through
 * PlayerBackpacks.forEach, stopping at the first upgrade that reports success. Two flag arrays
 * shared with the callbacks decide which status line, if any, the player sees afterwards.
 */
package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.backpack.PlayerBackpacks;
import com.midezo.scorelegacy.api.IBlockToolSwapUpgrade;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request to let a backpack's block tool swap upgrade pick a tool for the
 * targeted block. The server checks that the block is loaded and within range, then
 * runs the upgrade logic and reports a status message if nothing could be done.
 */
public class BlockToolSwapMessage implements IMessage {
	private BlockPos pos;

	public BlockToolSwapMessage() {
	}

	public BlockToolSwapMessage(BlockPos pos) {
		this.pos = pos;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
	}

	public static class Handler implements IMessageHandler<BlockToolSwapMessage, IMessage> {
		@Override
		@Nullable
		public IMessage onMessage(BlockToolSwapMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> {
				// A position that fails either check, including one beyond the 64.0 threshold,
				// ends the request with no status message.
				if (!player.field_70170_p.func_175667_e(message.pos) || player.func_174831_c(message.pos) > 64.0D) {
					return;
				}
				// One-element arrays let the forEach callback set flags that the code after it
				// reads. anyUpgradeCanInteract records whether any upgrade was eligible, and
				// result records whether one succeeded.
				boolean[] anyUpgradeCanInteract = {false};
				boolean[] result = {false};
				PlayerBackpacks.forEach(player, wrapper -> {
					for (IBlockToolSwapUpgrade upgrade : wrapper.getUpgradeHandler().getWrappersThatImplement(IBlockToolSwapUpgrade.class)) {
						// Once result is true, every remaining upgrade in this backpack and in any
						// later backpack is skipped.
						if (upgrade.canProcessBlockInteract() && !result[0]) {
							anyUpgradeCanInteract[0] = true;
							result[0] = upgrade.onBlockInteract(player.field_70170_p, message.pos, player.field_70170_p.func_180495_p(message.pos), player);
						}
					}
					return result[0];
				});
				// A player with no eligible upgrade gets a different message from one whose
				// eligible upgrades all failed, and a success shows no message.
				if (!anyUpgradeCanInteract[0]) {
					player.func_146105_b(new TextComponentTranslation("gui.sbackpackslegacy.status.no_tool_swap_upgrade_present"), true);
				} else if (!result[0]) {
					player.func_146105_b(new TextComponentTranslation("gui.sbackpackslegacy.status.no_tool_found_for_block"), true);
				}
			});
			return null;
		}
	}
}
