/*
 * Server-side proxy that the main mod class holds through its SidedProxy annotation and calls from
 * each lifecycle phase. In preInit it registers the backpack capability, the packet channel, the
 * backpack container in the JEI container list and the Baubles compat. In init it registers the
 * GUI handler against the mod instance. The three message handlers do nothing and both GUI
 * factories return null, so on this side those packets have no effect and no screen object is
 * built.
 */
package com.midezo.sbackpackslegacy;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.common.gui.BackpackContainer;
import com.midezo.sbackpackslegacy.common.gui.BackpackSettingsContainer;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;
import com.midezo.sbackpackslegacy.compat.baubles.BaublesCompat;
import com.midezo.sbackpackslegacy.network.BackpackContentsMessage;
import com.midezo.sbackpackslegacy.network.BackpackTooltipContentsMessage;
import com.midezo.sbackpackslegacy.network.OtherPlayerBackpackMessage;
import com.midezo.sbackpackslegacy.network.PacketHandler;
import com.midezo.scorelegacy.compat.jei.StorageContainerClasses;

import javax.annotation.Nullable;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent event) {
		// Registering here, first in preInit, lets Forge fill
		// CapabilityBackpackWrapper.BACKPACK_WRAPPER before any stack is asked for a wrapper.
		CapabilityBackpackWrapper.register();
		PacketHandler.init();
		StorageContainerClasses.register(BackpackContainer.class);
		BaublesCompat.init();
	}

	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(SophisticatedBackpacksLegacy.instance, new GuiHandler());
	}

	public void postInit(FMLPostInitializationEvent event) {

	}

	public void handleBackpackContents(BackpackContentsMessage message) {

	}

	public void handleOtherPlayerBackpack(OtherPlayerBackpackMessage message) {

	}

	public void handleBackpackTooltipContents(BackpackTooltipContentsMessage message) {

	}

	@Nullable
	public Object createBackpackSettingsGui(BackpackSettingsContainer container) {
		return null;
	}

	@Nullable
	public Object createBackpackGui(BackpackContainer container) {
		return null;
	}
}
