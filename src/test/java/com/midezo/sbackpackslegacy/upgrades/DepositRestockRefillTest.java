/*
 * Exercises three filtered upgrades on a LEATHER backpack carried in player slot 1. Deposit and
 * restock move stacks between the backpack and a chest block at POS when
 * BackpackEvents.tryInventoryInteraction runs. Refill tops up the player's stacks from the
 * backpack when the backpack item is ticked. setUp rebuilds the chest at POS and puts the filter
 * stack into filter slot 0 of the single upgrade. The assertions trace the exact counts left on
 * each side.
 */
package com.midezo.sbackpackslegacy.upgrades;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static com.midezo.sbackpackslegacy.upgrades.PickupTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.upgrades.IFilteredUpgrade;
import net.minecraft.block.Block;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.*;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;
import org.junit.jupiter.api.Test;

class DepositRestockRefillTest {
	static final Block STONE = Blocks.field_150348_b, DIRT = Blocks.field_150346_d;
	static final BlockPos POS = new BlockPos(5, 1, 5);
	/**
	 * Set by setUp, which every test calls first.
	 */
	BackpackWrapper w;
	IItemHandlerModifiable chest, inv;

	void setUp(String upgrade, ItemStack filter) {
		player();
		w = carried(1, BackpackTier.LEATHER, upgrade);
		inv = w.getInventoryHandler();
		((IFilteredUpgrade) w.getUpgradeHandler().getSlotWrappers().get(0)).getFilterLogic().getFilterHandler().setStackInSlot(0, filter);
		WORLD.func_175698_g(POS);
		WORLD.func_175656_a(POS, Blocks.field_150486_ae.func_176223_P());
		chest = (IItemHandlerModifiable) WORLD.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
	}

	static void assertSlot(IItemHandler h, int slot, Object item, int count) {
		ItemStack s = h.getStackInSlot(slot);
		assertEquals(count, s.func_190916_E());
		if (count > 0) {
			// A Block is compared through its item form; a count of 0 skips the item check.
			assertEquals(item instanceof Block b ? Item.func_150898_a(b) : item, s.func_77973_b());
		}
	}

	boolean interact() {
		return BackpackEvents.tryInventoryInteraction(WORLD, POS, EnumFacing.UP, w.getBackpack(), PLAYER);
	}

	@Test
	void depositMovesAllowedStacksAsFarAsTheyFit() {
		// The filter item's 5 stay in the backpack while stone and dirt move, so the stack placed
		// in this filter is kept back.
		setUp("advanced_deposit_upgrade", new ItemStack(Items.field_151034_e));
		inv.setStackInSlot(0, new ItemStack(STONE, 64));
		inv.setStackInSlot(1, new ItemStack(DIRT, 10));
		inv.setStackInSlot(2, new ItemStack(Items.field_151034_e, 5));
		// Chest slots 0-24 are full, so only slot 25 (30 stone, room for 34) and slot 26 (60 dirt,
		// room for 4) can take anything: 64 stone leaves 30 behind and 10 dirt leaves 6.
		fill(chest, 0, 25);
		chest.setStackInSlot(25, new ItemStack(STONE, 30));
		chest.setStackInSlot(26, new ItemStack(DIRT, 60));
		assertTrue(interact());
		assertSlot(chest, 25, STONE, 64);
		assertSlot(chest, 26, DIRT, 64);
		assertSlot(inv, 0, STONE, 30);
		assertSlot(inv, 1, DIRT, 6);
		assertSlot(inv, 2, Items.field_151034_e, 5);
	}

	@Test
	void restockTakesAllowedStacksAsFarAsTheyFit() {
		setUp("restock_upgrade", new ItemStack(Items.field_151034_e));
		inv.setStackInSlot(0, new ItemStack(STONE, 50));
		// Backpack slots 1-25 are full and slot 26 is empty, so stone can go only to slot 0 (room
		// for 14) and slot 26 (room for 64).
		fill(inv, 1, 26);
		chest.setStackInSlot(0, new ItemStack(Items.field_151034_e, 5));
		chest.setStackInSlot(1, new ItemStack(STONE, 20));
		chest.setStackInSlot(2, new ItemStack(STONE, 64));
		// The chest holds 84 stone against 78 free in the backpack: all 20 from slot 1 go first,
		// then 58 of slot 2's 64, leaving 6. The filter item's 5 stay in the chest.
		assertTrue(interact());
		assertSlot(chest, 0, Items.field_151034_e, 5);
		assertSlot(chest, 1, STONE, 0);
		assertSlot(chest, 2, STONE, 6);
		assertSlot(inv, 0, STONE, 64);
		assertSlot(inv, 26, STONE, 64);
	}

	@Test
	void refillTopsUpOnTickAfterCooldown() {
		setUp("refill_upgrade", new ItemStack(STONE));
		inv.setStackInSlot(0, new ItemStack(STONE, 64));
		inv.setStackInSlot(1, new ItemStack(STONE, 10));
		PLAYER.field_71071_by.func_70299_a(3, new ItemStack(STONE, 40));
		IItemHandler main = new PlayerMainInvWrapper(PLAYER.field_71071_by);
		// The world time is saved so the finally block can undo the jump used to get past the
		// cooldown.
		long time = WORLD.func_82737_E();
		try {
			// The first tick tops slot 3 up from 40 to 64 with 24 stone, leaving 74 - 24 = 50
			// spread over the two backpack slots.
			tick();
			assertSlot(main, 3, STONE, 64);
			assertEquals(50, inv.getStackInSlot(0).func_190916_E() + inv.getStackInSlot(1).func_190916_E());
			PLAYER.field_71071_by.func_70299_a(3, ItemStack.field_190927_a);
			// A second tick at the same world time puts nothing into the empty slot 0, as refill
			// waits for its cooldown.
			tick();
			assertSlot(main, 0, STONE, 0);
			// Five ticks later refill runs again and moves all 50 remaining stone into slot 0.
			WORLD.setTotalWorldTime(time + 5);
			tick();
			assertSlot(main, 0, STONE, 50);
			assertTrue(inv.getStackInSlot(0).func_190926_b() && inv.getStackInSlot(1).func_190926_b());
		} finally {
			WORLD.setTotalWorldTime(time);
		}
	}

	/**
	 * Calls func_77663_a on the backpack's item with slot index 1, where setUp carries the
	 * backpack, and false, as one tick of the backpack.
	 */
	void tick() {
		w.getBackpack().func_77973_b().func_77663_a(w.getBackpack(), WORLD, PLAYER, 1, false);
	}
}
