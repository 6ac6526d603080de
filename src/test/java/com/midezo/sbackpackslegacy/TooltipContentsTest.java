/*
 * Drives the client tooltip path for backpack contents. A shift-held tooltip for a pack in the
 * player's inventory builds a summary, keyed by contents id, that merges equal items and lists
 * upgrades, tanks, energy and a multiplier. Summaries are cached and rebuilt once enough world
 * time passes. A client disconnect empties the cache and replaces the storage instance. The test
 * fakes a client world and player and restores the real ones in finally.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.client.BackpackTooltipRenderer;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class TooltipContentsTest {
	@Test
	@SuppressWarnings("unchecked")
	void requestSummaryCacheAndClear() throws Exception {
		// The iron pack sits in slot 3 of the shared player; the hidden leather pack is in no
		// inventory.
		player().field_71071_by.func_70299_a(3, backpack(BackpackTier.IRON));
		ItemStack bp = PLAYER.field_71071_by.func_70301_a(3), hidden = backpack(BackpackTier.LEATHER);
		BackpackWrapper w = CapabilityBackpackWrapper.get(bp);
		UUID id = w.getOrCreateContentsUuid(), hiddenId = CapabilityBackpackWrapper.get(hidden).getOrCreateContentsUuid();
		w.getInventoryHandler().setStackInSlot(0, new ItemStack(Items.field_151045_i, 64));
		w.getInventoryHandler().setStackInSlot(1, new ItemStack(Items.field_151055_y, 50));
		w.getInventoryHandler().setStackInSlot(5, new ItemStack(Items.field_151045_i, 40));
		w.getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:tank_upgrade")));
		w.getUpgradeHandler().setStackInSlot(1, new ItemStack(item("sbackpackslegacy:battery_upgrade")));
		// Reads the renderer's private static summary map by reflection so the test can check its
		// entries.
		Field f = BackpackTooltipRenderer.class.getDeclaredField("SUMMARIES");
		f.setAccessible(true);
		Map<UUID, NBTTagCompound> summaries = (Map<UUID, NBTTagCompound>) f.get(null);
		Minecraft mc = Minecraft.func_71410_x();
		WorldClient world = mc.field_71441_e;
		try {
			FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			mc.field_71441_e = new WorldClient();
			// The client player shares the name "Player" with the server player that holds the
			// pack.
			mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, "Player");
			GuiScreen.setShiftKeyDown(true);
			// The tooltip for a copy of the stack still finds the summary under the same id, while
			// the hidden pack gets no entry.
			for (ItemStack stack : new ItemStack[] {bp.func_77946_l(), hidden}) {
				MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.PostText(stack, new ArrayList<>(), 0, 0, new FontRenderer(), 100, 50));
			}
			assertFalse(summaries.containsKey(hiddenId));
			NBTTagCompound s = summaries.get(id);
			assertEquals(2, s.func_150295_c("upgrades", 10).func_74745_c());
			NBTTagCompound first = s.func_150295_c("items", 10).func_150305_b(0);
			// Diamonds from slots 0 and 5 merge into one entry: 64 + 40 = 104, so the list holds
			// two kinds, diamonds and sticks.
			assertEquals(104, first.func_74762_e("realCount"));
			assertEquals(Items.field_151045_i, new ItemStack(first).func_77973_b());
			assertEquals(2, s.func_150295_c("items", 10).func_74745_c());
			assertEquals(1, s.func_74762_e("multiplier"));
			assertTrue(s.func_74764_b("energy"));
			assertEquals(1, s.func_150295_c("tanks", 10).func_74745_c());
			// Sticks are removed. At world time 5 the cached summary still lists two kinds; at 25
			// it is rebuilt and lists one.
			w.getInventoryHandler().setStackInSlot(1, ItemStack.field_190927_a);
			for (long time : new long[] {5, 25}) {
				mc.field_71441_e.setTotalWorldTime(time);
				MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.PostText(bp, new ArrayList<>(), 0, 0, new FontRenderer(), 100, 50));
				assertEquals(time < 20 ? 2 : 1, summaries.get(id).func_150295_c("items", 10).func_74745_c());
			}
			BackpackStorage copy = BackpackStorage.get();
			MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
			assertTrue(summaries.isEmpty());
			assertNotSame(copy, BackpackStorage.get());
		} finally {
			GuiScreen.setShiftKeyDown(false);
			mc.field_71439_g = null;
			mc.field_71441_e = world;
			FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		}
	}
}
