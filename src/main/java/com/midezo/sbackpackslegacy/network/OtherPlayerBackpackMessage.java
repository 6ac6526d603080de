/*
 * Carries an entity id and an item stack from server to client. toBytes writes the int and then
 * the stack, and fromBytes reads them in that order. The handler hands the decoded message to the
 * proxy's handleOtherPlayerBackpack without replying.
 */
package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.SophisticatedBackpacksLegacy;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server-to-client mirror of another player's backpack stack, identified by the
 * player's entity id. Defaults to {@link ItemStack#field_190927_a}.
 */
public class OtherPlayerBackpackMessage implements IMessage {
	private int entityId;
	/**
	 * The no-argument constructor leaves this empty stack in place until fromBytes replaces it
	 * with whatever readItemStack returns.
	 */
	private ItemStack backpack = ItemStack.field_190927_a;

	public OtherPlayerBackpackMessage() {
	}

	public OtherPlayerBackpackMessage(int entityId, ItemStack backpack) {
		this.entityId = entityId;
		this.backpack = backpack;
	}

	public int getEntityId() {
		return entityId;
	}

	public ItemStack getBackpack() {
		return backpack;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		// Reads must mirror toBytes exactly, int first and then the stack, or the bytes are
		// misread.
		backpack = ByteBufUtils.readItemStack(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		ByteBufUtils.writeItemStack(buf, backpack);
	}

	public static class Handler implements IMessageHandler<OtherPlayerBackpackMessage, IMessage> {
		@Override
		public IMessage onMessage(OtherPlayerBackpackMessage message, MessageContext ctx) {
			SophisticatedBackpacksLegacy.proxy.handleOtherPlayerBackpack(message);
			return null;
		}
	}
}
