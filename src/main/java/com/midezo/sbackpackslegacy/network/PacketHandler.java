/*
 * Creates the mod's network channel and registers its seven message types on it, pairing each type
 * with its handler and with the side that receives it.
 */
package com.midezo.sbackpackslegacy.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The backpack channel. Message ids are assigned in registration order starting at 0,
 * so the order below must stay the same on both sides.
 */
public final class PacketHandler {

	public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("sbackpackslegacy");

	private PacketHandler() {
	}

	public static void init() {
		// id++ gives 0 to OpenBackpackMessage, 1 to BackpackContentsMessage, and so on up to 6 for
		// OtherPlayerBackpackMessage. Adding new messages at the end keeps the existing ids
		// unchanged.
		int id = 0;
		CHANNEL.registerMessage(OpenBackpackMessage.Handler.class, OpenBackpackMessage.class, id++, Side.SERVER);
		// Side.CLIENT marks messages that the client handles, and Side.SERVER marks ones the
		// server handles.
		CHANNEL.registerMessage(BackpackContentsMessage.Handler.class, BackpackContentsMessage.class, id++, Side.CLIENT);
		CHANNEL.registerMessage(BlockToolSwapMessage.Handler.class, BlockToolSwapMessage.class, id++, Side.SERVER);
		CHANNEL.registerMessage(EntityToolSwapMessage.Handler.class, EntityToolSwapMessage.class, id++, Side.SERVER);
		CHANNEL.registerMessage(RequestBackpackContentsMessage.Handler.class, RequestBackpackContentsMessage.class, id++, Side.SERVER);
		CHANNEL.registerMessage(BackpackTooltipContentsMessage.Handler.class, BackpackTooltipContentsMessage.class, id++, Side.CLIENT);
		CHANNEL.registerMessage(OtherPlayerBackpackMessage.Handler.class, OtherPlayerBackpackMessage.class, id++, Side.CLIENT);
	}
}
