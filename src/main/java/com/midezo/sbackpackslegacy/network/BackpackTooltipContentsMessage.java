package com.midezo.sbackpackslegacy.network;

import com.midezo.sbackpackslegacy.SophisticatedBackpacksLegacy;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The contents summary of one backpack, built server-side from its wrapper and sent
 * back for the item tooltip. Never the full inventory: just the upgrades, the top items
 * by real count, and the counters.
 */
public class BackpackTooltipContentsMessage implements IMessage {
	/**
	 * Unlike BackpackContentsMessage this starts null, so toBytes needs a uuid from the other
	 * constructor or fromBytes.
	 */
	private UUID uuid;
	private NBTTagCompound summary = new NBTTagCompound();

	public BackpackTooltipContentsMessage() {
	}

	public BackpackTooltipContentsMessage(UUID uuid, NBTTagCompound summary) {
		this.uuid = uuid;
		this.summary = summary;
	}

	public UUID getUuid() {
		return uuid;
	}

	public NBTTagCompound getSummary() {
		return summary;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		uuid = new UUID(buf.readLong(), buf.readLong());
		NBTTagCompound read = ByteBufUtils.readTag(buf);
		// A missing tag becomes an empty summary rather than null, so the tooltip code can read
		// keys without a null check.
		summary = read == null ? new NBTTagCompound() : read;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Field order must match fromBytes: most significant long, least significant long, then
		// the tag.
		buf.writeLong(uuid.getMostSignificantBits());
		buf.writeLong(uuid.getLeastSignificantBits());
		ByteBufUtils.writeTag(buf, summary);
	}

	public static class Handler implements IMessageHandler<BackpackTooltipContentsMessage, IMessage> {
		@Override
		@Nullable
		public IMessage onMessage(BackpackTooltipContentsMessage message, MessageContext ctx) {
			// Handled through the proxy.
			SophisticatedBackpacksLegacy.proxy.handleBackpackTooltipContents(message);
			return null;
		}
	}
}
