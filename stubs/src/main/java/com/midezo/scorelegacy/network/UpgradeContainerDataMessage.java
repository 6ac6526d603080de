// Library replacement: an upgrade container's data to the server, on the library's own channel.
package com.midezo.scorelegacy.network;

import com.midezo.scorelegacy.common.gui.*;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.*;
import net.minecraftforge.fml.common.network.simpleimpl.*;
import net.minecraftforge.fml.relauncher.Side;

public class UpgradeContainerDataMessage implements IMessage {
	private static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("scorelegacy");
	static {
		CHANNEL.registerMessage(Handler.class, UpgradeContainerDataMessage.class, 0, Side.SERVER);
	}
	private int upgradeContainerId;
	private NBTTagCompound data;

	public static void send(int upgradeContainerId, NBTTagCompound data) {
		UpgradeContainerDataMessage message = new UpgradeContainerDataMessage();
		message.upgradeContainerId = upgradeContainerId;
		message.data = data;
		CHANNEL.sendToServer(message);
	}
	public void fromBytes(ByteBuf buf) {
		upgradeContainerId = buf.readInt();
		data = ByteBufUtils.readTag(buf);
	}
	public void toBytes(ByteBuf buf) {
		buf.writeInt(upgradeContainerId);
		ByteBufUtils.writeTag(buf, data);
	}
	public static class Handler implements IMessageHandler<UpgradeContainerDataMessage, IMessage> {
		public IMessage onMessage(UpgradeContainerDataMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> {
				if (player.field_71070_bA instanceof StorageContainerBase) {
					UpgradeContainerBase<?> container = ((StorageContainerBase) player.field_71070_bA).getUpgradeContainers().get(message.upgradeContainerId);
					if (container != null) {
						container.handleMessage(message.data);
					}
				}
			});
			return null;
		}
	}
}
