/*
 * Checks how WornBackpack.find and PlayerBackpacks.forEach rank a player's backpacks. A backpack
 * in the slot the test calls chest (index 2 of field_70460_b) is the worn one and is visited
 * before the main and off backpacks. A backpack in Baubles slot 5 takes precedence over the chest
 * slot once Baubles support is switched on. The helpers give backpacks a contents id, so the visit
 * order can be compared as a list of ids. The Baubles test also drives the bauble capability's
 * equip and tick hooks, then undoes the mod-loaded flag, the placed stacks and the event-bus
 * registration.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import baubles.api.*;
import baubles.api.cap.BaublesCapabilities;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.compat.baubles.*;
import com.midezo.sbackpackslegacy.upgrades.refill.RefillUpgradeWrapper;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import org.junit.jupiter.api.Test;

class WornBackpackTest {
	/**
	 * Builds a LEATHER backpack that already has a contents id, so id() and order() have a value
	 * to report for it.
	 */
	static ItemStack filled() {
		ItemStack bp = backpack(BackpackTier.LEATHER);
		CapabilityBackpackWrapper.get(bp).getOrCreateContentsUuid();
		return bp;
	}

	static List<Object> order(EntityPlayerMP p) {
		List<Object> ids = new ArrayList<>();
		// ArrayList.add returns true, so the callback returns false for each backpack; the
		// expected lists in both tests need the walk to go on to the next backpack after each
		// false.
		PlayerBackpacks.forEach(p, w -> !ids.add(w.getContentsUuid()));
		return ids;
	}

	static Object id(ItemStack bp) {
		return CapabilityBackpackWrapper.get(bp).getContentsUuid();
	}

	@Test
	void chestSlotIsWornAndVisitedFirst() {
		EntityPlayerMP p = player();
		// With no backpack placed yet, find reports null.
		assertNull(WornBackpack.find(p));
		ItemStack chest = filled(), main = filled(), off = filled();
		p.field_71071_by.field_184439_c.set(0, off);
		p.field_71071_by.field_70462_a.set(3, main);
		// This IRON backpack never gets a contents id and is absent from the expected order, so
		// the walk must pass over it rather than add a null id.
		p.field_71071_by.field_70462_a.set(4, backpack(BackpackTier.IRON));
		p.field_71071_by.field_70460_b.set(2, chest);
		WornBackpack worn = WornBackpack.find(p);
		assertSame(chest, worn.getBackpack());
		assertTrue(worn.isInChestSlot());
		// Expected order: the worn chest backpack first, then main from slot 3, then off.
		assertEquals(Arrays.asList(id(chest), id(main), id(off)), order(p));
		// Empties the chest slot so that a later find on this player does not report this backpack
		// as worn.
		p.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
	}

	@Test
	void baublesBodySlotWinsAndTicks() throws Exception {
		EntityPlayerMP p = player();
		// BaublesCompat.init reads the mod-loaded flag, so the flag is set before init; the
		// finally block reverses both in the same order.
		Loader.setModLoaded("baubles", true);
		BaublesCompat.init();
		try {
			// body gets no contents id here; onEquipped below has to create it, as the next
			// assertions check.
			ItemStack chest = filled(), body = backpack(BackpackTier.LEATHER);
			p.field_71071_by.field_70460_b.set(2, chest);
			// Slot 5 is the one BaubleType.BODY lists as valid.
			BaublesApi.getBaublesHandler(p).setStackInSlot(5, body);
			IBauble bauble = body.getCapability(BaublesCapabilities.CAPABILITY_ITEM_BAUBLE, null);
			assertEquals(BaubleType.BODY, bauble.getBaubleType(body));
			bauble.onEquipped(body, p);
			BackpackWrapper w = CapabilityBackpackWrapper.get(body);
			assertNotNull(w.getContentsUuid());
			// Equipping also records the tier's slot count in the stack's tag under
			// inventorySlots.
			assertEquals(BackpackTier.LEATHER.getInventorySlots(), body.func_77978_p().func_74762_e("inventorySlots"));
			WornBackpack worn = WornBackpack.find(p);
			assertSame(body, worn.getBackpack());
			assertFalse(worn.isInChestSlot());
			// The Baubles body backpack is visited before the chest one.
			assertEquals(Arrays.asList(id(body), id(chest)), order(p));
			w.getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:refill_upgrade")));
			// The refill upgrade's filter slot 0 is set to stone, the same block stored in
			// backpack slot 0 on the next line.
			w.getUpgradeHandler().getWrappersThatImplement(RefillUpgradeWrapper.class).get(0).getFilterLogic().getFilterHandler().setStackInSlot(0, new ItemStack(Blocks.field_150348_b));
			w.getInventoryHandler().setStackInSlot(0, new ItemStack(Blocks.field_150348_b, 64));
			// One worn tick moves all 64 stone into index 0 of field_70462_a and empties the
			// backpack slot.
			bauble.onWornTick(body, p);
			assertEquals(64, p.field_71071_by.field_70462_a.get(0).func_190916_E());
			assertTrue(w.getInventoryHandler().getStackInSlot(0).func_190926_b());
		} finally {
			Loader.setModLoaded("baubles", false);
			BaublesCompat.init();
			BaublesApi.getBaublesHandler(p).setStackInSlot(5, ItemStack.field_190927_a);
			p.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
			// The BaublesIntegration that init put on the Forge event bus is found by reading the
			// bus's private listeners list and each entry's owner field through reflection, then
			// unregistered so it cannot react to events in later tests.
			Field f = EventBus.class.getDeclaredField("listeners");
			f.setAccessible(true);
			for (Object l : (List<?>) f.get(MinecraftForge.EVENT_BUS)) {
				Field o = l.getClass().getDeclaredField("owner");
				o.setAccessible(true);
				if (o.get(l) instanceof BaublesIntegration) {
					MinecraftForge.EVENT_BUS.unregister(o.get(l));
				}
			}
		}
	}
}
