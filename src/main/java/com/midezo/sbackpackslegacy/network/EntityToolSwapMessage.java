/*
 * Sends an entity id from client to server so the player's backpack tool swap upgrades can act on
 * that entity. The id travels as one int. In a deferred lambda, the handler looks the id up in the
 * player's world and offers the entity to each eligible upgrade across PlayerBackpacks.forEach
 * until one succeeds. It then shows a status line when no upgrade was eligible or none found a
 * tool.
 */
package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.backpack.PlayerBackpacks;
import com.midezo.scorelegacy.api.IEntityToolSwapUpgrade;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request to let a backpack's entity tool swap upgrade pick a tool for the
 * targeted entity. The server checks that the entity exists and is within range.
 */
public class EntityToolSwapMessage implements IMessage {
	private int entityId;

	public EntityToolSwapMessage() {
	}

	public EntityToolSwapMessage(int entityId) {
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
	}

	public static class Handler implements IMessageHandler<EntityToolSwapMessage, IMessage> {
		@Override
		@Nullable
		public IMessage onMessage(EntityToolSwapMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> {
				Entity entity = player.field_70170_p.func_73045_a(message.entityId);
				// An id with no entity in the player's world, or an entity beyond the 64.0
				// threshold, is dropped without any message.
				if (entity == null || player.func_70068_e(entity) > 64.0D) {
					return;
				}
				boolean[] anyUpgradeCanInteract = {false};
				boolean[] result = {false};
				PlayerBackpacks.forEach(player, wrapper -> {
					for (IEntityToolSwapUpgrade upgrade : wrapper.getUpgradeHandler().getWrappersThatImplement(IEntityToolSwapUpgrade.class)) {
						// Because result is checked here, no further upgrade in any backpack is
						// offered the entity after the first success.
						if (upgrade.canProcessEntityInteract() && !result[0]) {
							anyUpgradeCanInteract[0] = true;
							result[0] = upgrade.onEntityInteract(player.field_70170_p, entity, player);
						}
					}
					return result[0];
				});
				if (!anyUpgradeCanInteract[0]) {
					player.func_146105_b(new TextComponentTranslation("gui.sbackpackslegacy.status.no_tool_swap_upgrade_present"), true);
				} else if (!result[0]) {
					player.func_146105_b(new TextComponentTranslation("gui.sbackpackslegacy.status.no_tool_found_for_entity"), true);
				}
			});
			return null;
		}
	}
}
