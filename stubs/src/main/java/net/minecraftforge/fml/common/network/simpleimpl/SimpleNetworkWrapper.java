// Stand-in for Forge's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.*;

import java.lang.reflect.Constructor;
import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
	private final Map<Side, Map<Integer, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		IMessageHandler<REQ, REPLY> handler = create(messageHandler);
		registerMessage(handler, requestMessageType, discriminator, side);
	}
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		Class<? extends IMessage> known = types.get(discriminator);
		if (known != null && known != requestMessageType) {
			throw new IllegalArgumentException("Discriminator " + discriminator + " already used on channel " + channelName);
		}
		types.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		handlers.computeIfAbsent(side, s -> new HashMap<>()).put(discriminator, (IMessageHandler<IMessage, IMessage>) messageHandler);
	}
	/**
	 * Runs at once in this process with the first listed player as sender, instead of sending a
	 * packet from the client like Forge; with no player online it throws.
	 */
	public void sendToServer(IMessage message) {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		List<EntityPlayerMP> players = server == null ? null : server.func_184103_al().func_181057_v();
		if (players == null || players.isEmpty()) {
			throw new IllegalStateException("No server player to receive " + message.getClass().getName());
		}
		deliver(message, Side.SERVER, players.get(0));
	}
	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}
	/**
	 * Encodes, decodes and handles on the calling thread with the effective side switched, then
	 * sends any reply back at once, whereas Forge handles on its network thread.
	 */
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) {
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		IMessageHandler<IMessage, IMessage> handler = handlers.getOrDefault(side, Map.of()).get((int) buf.readByte());
		if (handler == null) {
			throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
		}
		IMessage received = create(types.get(discriminator));
		received.fromBytes(buf);
		FMLCommonHandler common = FMLCommonHandler.instance();
		Side previous = common.getEffectiveSide();
		common.setEffectiveSide(side);
		IMessage reply;
		try {
			reply = handler.onMessage(received, new MessageContext(side.isServer() ? player.field_71135_a : null, side));
		} finally {
			common.setEffectiveSide(previous);
		}
		if (reply != null) {
			deliver(reply, side.isServer() ? Side.CLIENT : Side.SERVER, player);
		}
	}
	private static <T> T create(Class<? extends T> type) {
		try {
			Constructor<? extends T> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create " + type.getName(), e);
		}
	}
}
