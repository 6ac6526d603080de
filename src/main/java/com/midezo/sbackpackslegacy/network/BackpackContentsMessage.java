/*
 * Carries a backpack uuid and an upgrade NBT compound from server to client. toBytes writes the
 * uuid as two longs and then the tag, and fromBytes reads them back in the same order. The Handler
 * passes the decoded message to the proxy's handleBackpackContents and sends no reply.
 */
package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.SophisticatedBackpacksLegacy;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Upgrade NBT sync for a backpack's wrapper, identified by its uuid. Server→client.
 * Inventory contents are not part of this message.
 */
public class BackpackContentsMessage implements IMessage {
	/**
	 * These defaults give an instance made with the no-argument constructor non-null fields until
	 * fromBytes fills them.
	 */
	private UUID uuid = new UUID(0L, 0L);
	private NBTTagCompound upgradeInventory = new NBTTagCompound();

	public BackpackContentsMessage() {
	}

	public BackpackContentsMessage(UUID uuid, NBTTagCompound upgradeInventory) {
		this.uuid = uuid;
		this.upgradeInventory = upgradeInventory;
	}

	public UUID getUuid() {
		return uuid;
	}

	public NBTTagCompound getUpgradeInventory() {
		return upgradeInventory;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = new UUID(buf.readLong(), buf.readLong());
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// A null tag from readTag becomes an empty compound, so getUpgradeInventory never returns
		// null after decoding.
		upgradeInventory = tag == null ? new NBTTagCompound() : tag;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(uuid.getMostSignificantBits());
		buf.writeLong(uuid.getLeastSignificantBits());
		ByteBufUtils.writeTag(buf, upgradeInventory);
	}

	public static class Handler implements IMessageHandler<BackpackContentsMessage, IMessage> {
		@Override
		public IMessage onMessage(BackpackContentsMessage message, MessageContext ctx) {
			// Handled through the proxy.
			SophisticatedBackpacksLegacy.proxy.handleBackpackContents(message);
			return null;
		}
	}
}
