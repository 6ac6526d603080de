/*
 * Client-side event handlers for backpacks register item models, replace each backpack's baked
 * inventory model with one holding eight block-model variants, add empty-slot sprites at texture
 * stitching, and tint items and placed blocks with cloth and border colors or tank fluid colors.
 * At the end of each client tick the two key bindings are drained, sending an open request or a
 * tool swap request to the server. On disconnect the client caches of backpack data are cleared on
 * the client thread.
 */
package com.midezo.sbackpackslegacy.client;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackBlock;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.BackpackStorage;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.client.render.BackpackItemModel;
import com.midezo.sbackpackslegacy.init.ModContent;
import com.midezo.sbackpackslegacy.init.ModUpgrades;
import com.midezo.sbackpackslegacy.network.BlockToolSwapMessage;
import com.midezo.sbackpackslegacy.network.EntityToolSwapMessage;
import com.midezo.sbackpackslegacy.network.OpenBackpackMessage;
import com.midezo.sbackpackslegacy.network.PacketHandler;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperFilterContainer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.PerspectiveMapWrapper;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "sbackpackslegacy", value = Side.CLIENT)
public final class ClientEvents {
	/**
	 * OPEN_BACKPACK uses the constructor without a conflict context, while TOOL_SWAP is limited to
	 * KeyConflictContext.IN_GAME; both share one category key.
	 */
	public static final KeyBinding OPEN_BACKPACK = new KeyBinding("keybind.sbackpackslegacy.open_backpack", 37, "keybind.sbackpackslegacy.category");
	public static final KeyBinding TOOL_SWAP = new KeyBinding("keybind.sbackpackslegacy.tool_swap", KeyConflictContext.IN_GAME, 0, "keybind.sbackpackslegacy.category");
	private static final int TINT_CLOTH = 0;
	private static final int TINT_BORDER = 1;

	private ClientEvents() {}

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// Each backpack and upgrade item maps metadata 0 to its registry name with the inventory
		// variant, the same location onModelBake looks up for backpacks.
		for (BackpackItem backpack : ModContent.getBackpackItems()) {
			ModelLoader.setCustomModelResourceLocation(backpack, 0, new ModelResourceLocation(backpack.getRegistryName(), "inventory"));
		}
		for (Item item : ModUpgrades.getUpgradeItems()) {
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
	}

	@SubscribeEvent
	public static void onModelBake(ModelBakeEvent event) {
		for (BackpackItem backpackItem : ModContent.getBackpackItems()) {
			ModelResourceLocation itemLocation = new ModelResourceLocation(backpackItem.getRegistryName(), "inventory");
			IBakedModel jsonModel = event.getModelRegistry().func_82594_a(itemLocation);
			// Without a baked inventory model the registry entry for that backpack is left
			// unchanged.
			if (jsonModel == null) {
				continue;
			}

			// Index bits choose the variant: bit 0 left tank, bit 1 right tank, bit 2 battery,
			// e.g. i = 5 gives battery=true, left_tank=true, right_tank=false; facing is always
			// north.
			IBakedModel[] variants = new IBakedModel[8];
			for (int i = 0; i < variants.length; i++) {
				String variant = String.format("battery=%s,facing=north,left_tank=%s,right_tank=%s",
						(i & 4) != 0, (i & 1) != 0, (i & 2) != 0);
				IBakedModel blockModel = event.getModelRegistry().func_82594_a(new ModelResourceLocation(backpackItem.getRegistryName(), variant));
				// A missing block-state model falls back to the item's JSON model for that index.
				variants[i] = blockModel != null ? blockModel : jsonModel;
			}
			// The new model replaces the inventory entry and reuses the transforms taken from the
			// JSON model.
			event.getModelRegistry().func_82595_a(itemLocation, new BackpackItemModel(variants, PerspectiveMapWrapper.getTransforms(jsonModel.func_177552_f())));
		}
	}

	@SubscribeEvent
	public static void registerSprites(TextureStitchEvent.Pre event) {
		// Only the map returned by func_147117_R gets these sprites; stitch events for any other
		// map are ignored.
		if (event.getMap() == Minecraft.func_71410_x().func_147117_R()) {
			event.getMap().func_174942_a(new ResourceLocation("sbackpackslegacy:item/empty_weapon_slot"));
			// One empty-slot sprite per tool type that has a background, in addition to the weapon
			// slot sprite.
			for (String toolType : ToolSwapperFilterContainer.TOOL_TYPES_WITH_BACKGROUND) {
				event.getMap().func_174942_a(new ResourceLocation(ToolSwapperFilterContainer.getEmptyToolSlotSprite(toolType)));
			}
		}
	}

	@SubscribeEvent
	public static void registerItemColors(ColorHandlerEvent.Item event) {
		event.getItemColors().func_186730_a((stack, tintIndex) -> {
			// tint indexes 2 and 3 are the left and right tanks
			if (tintIndex == BackpackItemModel.TINT_LEFT_FLUID || tintIndex == BackpackItemModel.TINT_RIGHT_FLUID) {
				BackpackRenderInfo renderInfo = BackpackRenderInfo.of(stack);
				Fluid fluid = tintIndex == BackpackItemModel.TINT_LEFT_FLUID ? renderInfo.getLeftFluid() : renderInfo.getRightFluid();
				// An empty tank gives -1, the same value getTint returns for indexes it does not
				// handle; a filled tank uses the fluid's color for a one-bucket stack.
				return fluid == null ? -1 : fluid.getColor(new FluidStack(fluid, Fluid.BUCKET_VOLUME));
			}
			BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
			return getTint(wrapper, tintIndex);
		}, ModContent.getBackpackItems().toArray(new BackpackItem[0]));
	}

	@SubscribeEvent
	public static void registerBlockColors(ColorHandlerEvent.Block event) {
		// Each backpack tier's block shares the item tint logic through the wrapper of the placed
		// tile entity.
		Block[] blocks = ModContent.getBackpackItems().stream().map(item -> BackpackBlock.forTier(item.getTier())).toArray(Block[]::new);
		event.getBlockColors().func_186722_a((state, world, pos, tintIndex) -> {
			// With no world or position there is no tile entity to read, so -1 is returned.
			if (world == null || pos == null) {
				return -1;
			}
			// Any other tile entity at the position gives a null wrapper, so cloth and border fall
			// back to the defaults.
			BackpackTileEntity te = world.func_175625_s(pos) instanceof BackpackTileEntity ? (BackpackTileEntity) world.func_175625_s(pos) : null;
			return getTint(te == null ? null : te.getBackpackWrapper(), tintIndex);
		}, blocks);
	}

	private static int getTint(BackpackWrapper wrapper, int tintIndex) {
		// Index 0 is cloth and 1 is border, anything else gives -1; a null wrapper, such as a
		// stack without the capability or a block without a backpack tile entity, gets the default
		// colors.
		if (tintIndex == TINT_CLOTH) {
			return wrapper == null ? BackpackWrapper.DEFAULT_CLOTH_COLOR : wrapper.getClothColor();
		}
		if (tintIndex == TINT_BORDER) {
			return wrapper == null ? BackpackWrapper.DEFAULT_BORDER_COLOR : wrapper.getBorderColor();
		}
		return -1;
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase acts; the START call returns without reading keys.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}

		Minecraft mc = Minecraft.func_71410_x();
		// presses are consumed every tick, but only acted on while no gui is open
		while (OPEN_BACKPACK.func_151468_f()) {
			if (mc.field_71439_g != null && mc.field_71462_r == null) {
				PacketHandler.CHANNEL.sendToServer(new OpenBackpackMessage());
			}
		}
		// Every queued tool swap press makes its own attempt; the player, gui and target checks
		// are inside sendToolSwapMessage.
		while (TOOL_SWAP.func_151468_f()) {
			sendToolSwapMessage(mc);
		}
	}

	private static void sendToolSwapMessage(Minecraft mc) {
		RayTraceResult target = mc.field_71476_x;
		// No request is sent without a player, with a gui open or with no target.
		if (mc.field_71439_g == null || mc.field_71462_r != null || target == null) {
			return;
		}

		// When the stack from the player's func_184614_ca is a backpack, a status message is shown
		// instead of any request.
		if (mc.field_71439_g.func_184614_ca().func_77973_b() instanceof BackpackItem) {
			mc.field_71439_g.func_146105_b(new TextComponentTranslation("gui.sbackpackslegacy.status.unable_to_swap_tool_for_backpack"), true);
		} else if (target.field_72313_a == RayTraceResult.Type.BLOCK) {
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(target.func_178782_a()));
		} else if (target.field_72313_a == RayTraceResult.Type.ENTITY && target.field_72308_g != null) {
			PacketHandler.CHANNEL.sendToServer(new EntityToolSwapMessage(target.field_72308_g.func_145782_y()));
		}
	}

	@SubscribeEvent
	public static void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
		// Cached backpack data from one server is dropped so that it is never shown on the next
		// server joined.
		// The event comes on the network thread, so the caches are cleared on the client thread
		// that reads them.
		Minecraft.func_71410_x().func_152344_a(() -> {
			BackpackStorage.clearClientCopy();
			BackpackTooltipRenderer.clear();
		});
	}
}
