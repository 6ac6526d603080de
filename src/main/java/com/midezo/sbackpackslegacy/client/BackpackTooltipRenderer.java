/*
 * Throttles contents requests to the server and draws whatever summary has arrived below a
 * backpack's tooltip. While the checks pass, hovering sends at most one request per contents UUID
 * per REFRESH_INTERVAL and records the time in LAST_REQUEST, while summaries supplied through
 * setSummary are read back from SUMMARIES by the same UUID. Both maps are static and live until
 * clear empties them.
 */
package com.midezo.sbackpackslegacy.client;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.network.PacketHandler;
import com.midezo.sbackpackslegacy.network.RequestBackpackContentsMessage;
import com.midezo.scorelegacy.client.gui.ContentsTooltipPanel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Requests, caches and draws backpack contents summaries in item tooltips. */
@Mod.EventBusSubscriber(modid = "sbackpackslegacy", value = Side.CLIENT)
public final class BackpackTooltipRenderer {
	private static final String TOOLTIP = "item.sbackpackslegacy.backpack.tooltip.";
	private static final int REFRESH_INTERVAL = 20;
	private static final Map<UUID, NBTTagCompound> SUMMARIES = new HashMap<>();
	private static final Map<UUID, Long> LAST_REQUEST = new HashMap<>();

	private BackpackTooltipRenderer() {}

	/**
	 * Replaces any earlier summary stored for the same UUID.
	 */
	public static void setSummary(UUID backpackUuid, NBTTagCompound summary) {
		SUMMARIES.put(backpackUuid, summary);
	}

	public static void clear() {
		SUMMARIES.clear();
		LAST_REQUEST.clear();
	}

	public static String getShiftHint() {
		return TextFormatting.GRAY + I18n.func_135052_a(TOOLTIP + "press_for_contents",
				TextFormatting.WHITE + I18n.func_135052_a(TOOLTIP + "shift") + TextFormatting.GRAY);
	}

	@SubscribeEvent
	public static void onTooltipDrawn(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		Minecraft mc = Minecraft.func_71410_x();
		if (!(stack.func_77973_b() instanceof BackpackItem) || !GuiScreen.func_146272_n() || mc.field_71439_g == null) {
			return;
		}

		BackpackWrapper wrapper = CapabilityBackpackWrapper.get(stack);
		UUID contentsUuid = wrapper == null ? null : wrapper.getContentsUuid();
		NBTTagCompound summary = null;
		if (contentsUuid != null) {
			long now = mc.field_71441_e.func_82737_E();
			Long last = LAST_REQUEST.get(contentsUuid);
			// Example: a request at time 100 blocks new ones until 120. If the time now read is
			// lower than the stored one, such as after joining a world at an earlier time, a
			// request is sent at once instead of waiting for the clock to pass the old value.
			if (last == null || now - last >= REFRESH_INTERVAL || now < last) {
				LAST_REQUEST.put(contentsUuid, now);
				PacketHandler.CHANNEL.sendToServer(new RequestBackpackContentsMessage(contentsUuid));
			}
			// Until the first reply arrives the summary is null and the panel is drawn with null;
			// stacks without a wrapper or UUID also draw with null and send no request.
			summary = SUMMARIES.get(contentsUuid);
		}
		ContentsTooltipPanel.draw(mc, event.getFontRenderer(), event.getX(), event.getY(), event.getHeight(), summary, TOOLTIP);
	}
}
