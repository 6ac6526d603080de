/*
 * Checks that the largest installed stack upgrade alone sets the slot limit of an IRON backpack,
 * and that the tooltip contents summary reports the same multiplier. summaryMultiplier requests
 * the summary through PacketHandler, then reads BackpackTooltipRenderer's private SUMMARIES map by
 * reflection, keyed by the backpack's contents id.
 */
package com.midezo.sbackpackslegacy.upgrades;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static com.midezo.sbackpackslegacy.upgrades.PickupTest.carried;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.client.BackpackTooltipRenderer;
import com.midezo.sbackpackslegacy.network.*;
import com.midezo.scorelegacy.inventory.InventoryHandler;
import java.lang.reflect.Field;
import java.util.Map;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.Test;

class StackUpgradeTest {
	static int summaryMultiplier(BackpackWrapper w) throws Exception {
		PacketHandler.CHANNEL.sendToServer(new RequestBackpackContentsMessage(w.getContentsUuid()));
		Field f = BackpackTooltipRenderer.class.getDeclaredField("SUMMARIES");
		f.setAccessible(true);
		return ((NBTTagCompound) ((Map<?, ?>) f.get(null)).get(w.getContentsUuid())).func_74762_e("multiplier");
	}

	@Test
	void largestStackUpgradeSetsLimitAndSummary() throws Exception {
		player();
		BackpackWrapper w = carried(1, BackpackTier.IRON);
		InventoryHandler inv = w.getInventoryHandler();
		assertEquals(64, inv.getSlotLimit(0));
		assertEquals(1, summaryMultiplier(w));
		w.getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:stack_upgrade_tier_2")));
		w.getUpgradeHandler().setStackInSlot(1, new ItemStack(item("sbackpackslegacy:stack_upgrade_tier_1")));
		assertEquals(256, inv.getSlotLimit(0));
		// Tier 2 with tier 1 gives 256 = 4 x 64, the larger of the two and not a combination of
		// both; inserting 300 leaves 300 - 256 = 44.
		assertEquals(44, inv.insertItem(0, new ItemStack(Blocks.field_150348_b, 300), false).func_190916_E());
		assertEquals(4, summaryMultiplier(w));
		String[] old = ModConfig.upgrades.nonStackableItems;
		try {
			// An item listed in nonStackableItems keeps the plain limit: 100 dirt leaves 100 - 64
			// = 36. The old array is restored in finally.
			ModConfig.upgrades.nonStackableItems = new String[] {"minecraft:dirt"};
			assertEquals(36, inv.insertItem(1, new ItemStack(Blocks.field_150346_d, 100), false).func_190916_E());
		} finally {
			ModConfig.upgrades.nonStackableItems = old;
		}
		w.getUpgradeHandler().setStackInSlot(0, ItemStack.field_190927_a);
		// With only tier 1 left, the limit drops to 128 and the multiplier to 2.
		assertEquals(128, inv.getSlotLimit(0));
		assertEquals(2, summaryMultiplier(w));
	}
}
