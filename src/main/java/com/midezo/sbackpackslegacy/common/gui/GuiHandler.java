/*
 * Opens backpack GUIs from the server and builds the matching container or screen when Forge asks
 * for one. open first sends the backpack stack and its upgrade contents to the client and logs the
 * access. It then issues the GUI request with an id and coordinates encoded by the context.
 * getServerGuiElement and getClientGuiElement decode these with BackpackContext.fromGuiIds. Ids 0
 * to 2 are storage GUIs and 3 to 5 are the matching settings GUIs.
 */
package com.midezo.sbackpackslegacy.common.gui;

import com.midezo.sbackpackslegacy.SophisticatedBackpacksLegacy;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.AccessLogRecord;
import com.midezo.sbackpackslegacy.backpack.BackpackStorage;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.network.BackpackContentsMessage;
import com.midezo.sbackpackslegacy.network.OtherPlayerBackpackMessage;
import com.midezo.sbackpackslegacy.network.PacketHandler;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
	/**
	 * A settings id is the context id plus 3, so a block backpack's storage GUI is 1 and its
	 * settings GUI is 4.
	 */
	private static final int SETTINGS_ID_OFFSET = 3;

	public static void openBackpack(EntityPlayer player, BackpackContext context) {
		// GUI_ITEM is 0, used here as a zero offset so that the context's own id is kept.
		open(player, context, BackpackContext.GUI_ITEM);
	}

	public static void openBackpackSettings(EntityPlayer player, BackpackContext context) {
		open(player, context, SETTINGS_ID_OFFSET);
	}

	private static void open(EntityPlayer player, BackpackContext context, int idOffset) {
		// Only a server-side player can open a GUI here, and calls on the client do nothing.
		if (player.field_70170_p.field_72995_K || !(player instanceof EntityPlayerMP))
			return;
		// Another player's backpack can only be viewed, never its settings.
		if (context instanceof BackpackContext.AnotherPlayer && idOffset != BackpackContext.GUI_ITEM)
			return;

		ItemStack stack = context.getBackpackStack(player);
		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
		if (wrapper == null)
			return;

		// The return values are discarded. These calls run for their effect on the wrapper before
		// the stack is sent to the client.
		wrapper.getOrCreateContentsUuid();
		wrapper.getNumberOfInventorySlots();
		wrapper.getNumberOfUpgradeSlots();

		syncBackpackStackToClient((EntityPlayerMP) player, context);

		UUID uuid = wrapper.getContentsUuid();
		if (uuid != null) {
			UpgradeHandler upgradeHandler = wrapper.getUpgradeHandler();
			PacketHandler.CHANNEL.sendTo(new BackpackContentsMessage(uuid, upgradeHandler.serializeNBT()), (EntityPlayerMP) player);
		}

		// Only storage openings are logged, not settings screens.
		if (uuid != null && idOffset == BackpackContext.GUI_ITEM) {
			BackpackStorage.get().putAccessLog(new AccessLogRecord(stack.func_77973_b().getRegistryName(), uuid, player.func_70005_c_(), stack.func_82833_r(), wrapper.getClothColor(), wrapper.getBorderColor(), System.currentTimeMillis()));
		}

		// For example, settings for an item in main slot 5 give id 0+3=3, x=0 (MAIN), y=5 and z=0.
		player.openGui(SophisticatedBackpacksLegacy.instance, context.getGuiId() + idOffset, player.field_70170_p, context.getX(), context.getY(), context.getZ());
	}

	private static void syncBackpackStackToClient(EntityPlayerMP player, BackpackContext context) {
		if (context instanceof BackpackContext.AnotherPlayer) {
			// Sends the wearer's entity id (getX) together with the stack, matching what
			// AnotherPlayer reads by entity id on the client.
			PacketHandler.CHANNEL.sendTo(new OtherPlayerBackpackMessage(context.getX(), context.getBackpackStack(player)), player);
		} else if (context instanceof BackpackContext.Block) {
			BackpackTileEntity te = BackpackTileEntity.at(player.field_70170_p, new BlockPos(context.getX(), context.getY(), context.getZ()));
			// If there is no tile entity or no update packet, nothing is sent.
			SPacketUpdateTileEntity packet = te == null ? null : te.func_189518_D_();
			if (packet != null) {
				player.field_71135_a.func_147359_a(packet);
			}
		} else { //item
			// For the player's own inventory, this pushes pending changes of their inventory
			// container to the client.
			player.field_71069_bz.func_75142_b();
		}
	}

	@Nullable
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Ids of 3 and up are settings, and subtracting the offset recovers the context id.
		if (id >= SETTINGS_ID_OFFSET) {
			return BackpackSettingsContainer.create(player, BackpackContext.fromGuiIds(id - SETTINGS_ID_OFFSET, x, y, z));
		} else {
			return BackpackContainer.create(player, BackpackContext.fromGuiIds(id, x, y, z));
		}
	}

	@Nullable
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id >= SETTINGS_ID_OFFSET) {
			BackpackSettingsContainer container = BackpackSettingsContainer.create(player, BackpackContext.fromGuiIds(id - SETTINGS_ID_OFFSET, x, y, z));
			// The proxy creates the screen only when a container could be built, and null opens
			// nothing.
			return container == null ? null : SophisticatedBackpacksLegacy.proxy.createBackpackSettingsGui(container);
		} else {
			BackpackContainer backpackContainer = BackpackContainer.create(player, BackpackContext.fromGuiIds(id, x, y, z));
			return backpackContainer == null ? null : SophisticatedBackpacksLegacy.proxy.createBackpackGui(backpackContainer);
		}
	}
}
