/*
 * Extends the common proxy with client-only setup and handlers. Early on it registers the upgrade
 * tabs and the two key bindings. During init it attaches the backpack render layer to player and
 * other living-entity renderers, and binds the display renderer to the backpack tile entity. It
 * also builds the storage and settings screens. Each network handler defers its work to the client
 * thread, where it updates the client storage copy, another player's shown backpack, or the
 * tooltip summary cache.
 */
package com.midezo.sbackpackslegacy.client;

import com.midezo.sbackpackslegacy.CommonProxy;
import com.midezo.sbackpackslegacy.backpack.BackpackStorage;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.client.gui.upgrades.UpgradeTabs;
import com.midezo.sbackpackslegacy.client.render.BackpackDisplayItemRenderer;
import com.midezo.sbackpackslegacy.client.render.BackpackLayer;
import com.midezo.sbackpackslegacy.common.gui.BackpackContainer;
import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.common.gui.BackpackSettingsContainer;
import com.midezo.sbackpackslegacy.network.BackpackContentsMessage;
import com.midezo.sbackpackslegacy.network.BackpackTooltipContentsMessage;
import com.midezo.sbackpackslegacy.network.OtherPlayerBackpackMessage;
import com.midezo.scorelegacy.client.gui.SettingsScreenBase;
import com.midezo.scorelegacy.client.gui.StorageScreenBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		UpgradeTabs.register();
		ClientRegistry.registerKeyBinding(ClientEvents.OPEN_BACKPACK);
		ClientRegistry.registerKeyBinding(ClientEvents.TOOL_SWAP);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		super.init(event);
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		// Every player skin renderer gets a BackpackLayer; the cast assumes each skin renderer is
		// a RenderLivingBase.
		for (Render<?> renderer : renderManager.getSkinMap().values()) {
			((RenderLivingBase<?>) renderer).func_177094_a(new BackpackLayer((RenderLivingBase<?>) renderer));
		}
		for (Render<?> renderer : renderManager.field_78729_o.values()) {
			// Other entity renderers get the layer only when they are RenderLivingBase, the type
			// that layers are added to.
			if (renderer instanceof RenderLivingBase) {
				((RenderLivingBase<?>) renderer).func_177094_a(new BackpackLayer((RenderLivingBase<?>) renderer));
			}
		}
		ClientRegistry.bindTileEntitySpecialRenderer(BackpackTileEntity.class, new BackpackDisplayItemRenderer());
	}

	@Override
	public void handleBackpackContents(BackpackContentsMessage message) {
		// Network messages arrive off the client thread, so the update is scheduled onto it. The
		// contents entry is created if this client has not seen the UUID yet, and then its upgrade
		// NBT is replaced.
		Minecraft.func_71410_x().func_152344_a(() -> BackpackStorage.get().getOrCreateContents(message.getUuid()).setUpgradeNbt(message.getUpgradeInventory()));
	}

	@Override
	public void handleOtherPlayerBackpack(OtherPlayerBackpackMessage message) {
		Minecraft.func_71410_x().func_152344_a(() -> BackpackContext.AnotherPlayer.setClientStack(message.getEntityId(), message.getBackpack()));
	}

	@Override
	public void handleBackpackTooltipContents(BackpackTooltipContentsMessage message) {
		Minecraft.func_71410_x().func_152344_a(() -> BackpackTooltipRenderer.setSummary(message.getUuid(), message.getSummary()));
	}

	@Override
	public Object createBackpackSettingsGui(BackpackSettingsContainer container) {
		// Needs the client player to exist, since the screen is given that player's inventory. The
		// title is the container's storage title as plain text.
		return new SettingsScreenBase(container, Minecraft.func_71410_x().field_71439_g.field_71071_by, new TextComponentString(container.getStorageTitle()));
	}

	@Override
	public Object createBackpackGui(BackpackContainer container) {
		return new StorageScreenBase(container, Minecraft.func_71410_x().field_71439_g.field_71071_by, new TextComponentString(container.getStorageTitle()));
	}
}
