/*
 * Mod entry point, which Forge loads only on Minecraft 1.12.2 and only after scorelegacy 1.1.0 or
 * later. Each lifecycle handler does its own work first and then forwards to the side-specific
 * proxy that Forge injects into proxy. preInit hands the compacting list to the shared helper,
 * postInit loads material compat recipes, and each server start registers the backpacks command.
 */
package com.midezo.sbackpackslegacy;

import com.midezo.sbackpackslegacy.command.BackpacksCommand;
import com.midezo.scorelegacy.compat.MaterialCompat;
import com.midezo.scorelegacy.util.RecipeHelper;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = SophisticatedBackpacksLegacy.MODID, name = SophisticatedBackpacksLegacy.NAME, version = SophisticatedBackpacksLegacy.VERSION,
		dependencies = "required-after:scorelegacy@[1.1.0,)", acceptedMinecraftVersions = "[1.12.2]")
public class SophisticatedBackpacksLegacy {
	public static final String MODID = "sbackpackslegacy";
	public static final String NAME = "Sophisticated Backpacks Legacy";
	public static final String VERSION = "1.0.0";

	public static final Logger LOGGER = LogManager.getLogger(MODID);

	@Mod.Instance(MODID)
	public static SophisticatedBackpacksLegacy instance;

	@SidedProxy(clientSide = "com.midezo.sbackpackslegacy.client.ClientProxy", serverSide = "com.midezo.sbackpackslegacy.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The lambda reads the field on every call instead of capturing the current array, so the
		// helper sees lists replaced by a config sync. It is registered before the proxy's preInit
		// runs.
		RecipeHelper.addAlwaysCompactedSource(() -> ModConfig.upgrades.alwaysCompactedItems);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new BackpacksCommand());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		MaterialCompat.loadCompatRecipes(MODID);
		proxy.postInit(event);
	}
}
