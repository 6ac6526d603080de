/*
 * Tests pickup upgrades by offering a dropped stack to PLAYER and checking where it ends up. It
 * also provides the carried, fill and drop helpers that the other upgrade tests import. carried
 * places a new backpack in a player slot and installs the named upgrades in order; fill packs a
 * slot range with full stacks. The counts traced below show how pickup room is split across
 * several backpacks and several upgrades, and what falls back to vanilla pickup.
 */
package com.midezo.sbackpackslegacy.upgrades;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.upgrades.FilterLogic;
import com.midezo.scorelegacy.upgrades.pickup.PickupUpgradeWrapper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class PickupTest {
	static BackpackWrapper carried(int slot, BackpackTier tier, String... upgrades) {
		ItemStack stack = backpack(tier);
		PLAYER.field_71071_by.func_70299_a(slot, stack);
		BackpackWrapper w = CapabilityBackpackWrapper.get(stack);
		// Upgrade i goes to upgrade slot i, so callers can read getSlotWrappers().get(0) as the
		// first name given.
		for (int i = 0; i < upgrades.length; i++) {
			w.getUpgradeHandler().setStackInSlot(i, new ItemStack(item("sbackpackslegacy:" + upgrades[i])));
		}
		// The handler returned here is discarded; callers fetch it again.
		w.getInventoryHandler();
		return w;
	}

	/**
	 * from is inclusive and to exclusive; each slot gets a new 64-count stack of
	 * Blocks.field_150347_e.
	 */
	static void fill(IItemHandlerModifiable inv, int from, int to) {
		for (int i = from; i < to; i++) {
			inv.setStackInSlot(i, new ItemStack(Blocks.field_150347_e, 64));
		}
	}

	static EntityItem drop(ItemStack stack) {
		// The entity is built at the origin but not added to the world; it is offered to PLAYER
		// directly.
		EntityItem e = new EntityItem(WORLD, 0, 0, 0, stack);
		e.func_70100_b_(PLAYER);
		return e;
	}

	@Test
	void picksUpIntoCarriedBackpack() {
		player();
		BackpackWrapper w = carried(1, BackpackTier.LEATHER, "pickup_upgrade");
		EntityItem e = drop(new ItemStack(Blocks.field_150348_b, 10));
		assertTrue(e.field_70128_L);
		assertEquals(10, w.getInventoryHandler().getStackInSlot(0).func_190916_E());
		// The backpack sits in player slot 1, so an empty slot 0 shows that nothing went to
		// vanilla pickup.
		assertTrue(PLAYER.field_71071_by.func_70301_a(0).func_190926_b());
	}

	@Test
	void takesOnlyWhatFitsWholeAcrossBackpacksAndFilter() {
		player();
		BackpackWrapper a = carried(1, BackpackTier.LEATHER, "pickup_upgrade");
		fill(a.getInventoryHandler(), 0, 27);
		a.getInventoryHandler().setStackInSlot(26, new ItemStack(Blocks.field_150348_b, 60));
		// Slot 26 has room for 4 of the 10, and the test expects backpack a to take none of them,
		// so all 10 reach the player's slot 0.
		drop(new ItemStack(Blocks.field_150348_b, 10));
		assertEquals(60, a.getInventoryHandler().getStackInSlot(26).func_190916_E());
		assertEquals(10, PLAYER.field_71071_by.func_70301_a(0).func_190916_E(), "left to vanilla");

		BackpackWrapper b = carried(2, BackpackTier.LEATHER, "advanced_pickup_upgrade");
		FilterLogic filter = ((PickupUpgradeWrapper) b.getUpgradeHandler().getSlotWrappers().get(0)).getFilterLogic();
		filter.setAllowList(true);
		// An allow-list with no entries refuses stone and a again takes none, so vanilla adds 10
		// more for a total of 20.
		drop(new ItemStack(Blocks.field_150348_b, 10));
		assertEquals(20, PLAYER.field_71071_by.func_70301_a(0).func_190916_E(), "filter refuses");
		filter.getFilterHandler().setStackInSlot(0, new ItemStack(Blocks.field_150348_b));
		// Once b allows stone the 10 are split: 4 fill a's slot 26 to 64 and 6 go to b's slot 0,
		// leaving the player's slot 0 at 20.
		drop(new ItemStack(Blocks.field_150348_b, 10));
		assertEquals(20, PLAYER.field_71071_by.func_70301_a(0).func_190916_E());
		assertEquals(64, a.getInventoryHandler().getStackInSlot(26).func_190916_E());
		assertEquals(6, b.getInventoryHandler().getStackInSlot(0).func_190916_E());

		player();
		BackpackWrapper c = carried(1, BackpackTier.IRON, "pickup_upgrade", "advanced_pickup_upgrade");
		fill(c.getInventoryHandler(), 0, 53);
		c.getInventoryHandler().setStackInSlot(53, new ItemStack(Blocks.field_150348_b, 54));
		// c's only room is slot 53 with 10 free; of the 15, 10 go there and 5 fall back to
		// vanilla.
		drop(new ItemStack(Blocks.field_150348_b, 15));
		assertEquals(64, c.getInventoryHandler().getStackInSlot(53).func_190916_E());
		assertEquals(5, PLAYER.field_71071_by.func_70301_a(0).func_190916_E(), "room shared by two upgrades, rest to vanilla");
	}
}
