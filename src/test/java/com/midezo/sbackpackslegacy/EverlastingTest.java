/*
 * Checks dropped backpacks. One with an everlasting upgrade is spawned as the everlasting entity
 * with its position and motion kept, takes no harm from fire or explosion damage, and is still
 * alive after 6001 ticks. Without the upgrade, or with contents but no upgrade, it stays a plain
 * item entity that fire kills.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.upgrades.everlasting.EverlastingBackpackItemEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;

class EverlastingTest {
	static Entity drop(ItemStack stack) {
		EntityItem e = new EntityItem(WORLD, 1, 80, 2, stack);
		e.field_70159_w = .25;
		// The spawned entity is read from the world list at the old size, which picks up a
		// replacement entity. It is then removed from the world and ticked by hand.
		int n = WORLD.field_72996_f.size();
		WORLD.func_72838_d(e);
		Entity spawned = WORLD.field_72996_f.get(n);
		WORLD.func_72900_e(spawned);
		return spawned;
	}

	@Test
	void droppedEverlastingBackpackSurvives() {
		player();
		ItemStack bp = backpack(BackpackTier.LEATHER);
		CapabilityBackpackWrapper.get(bp).getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:everlasting_upgrade")));
		EntityItem e = (EntityItem) drop(bp);
		assertEquals(EverlastingBackpackItemEntity.class, e.getClass());
		assertEquals(1, e.field_70165_t);
		assertEquals(80, e.field_70163_u);
		assertEquals(.25, e.field_70159_w);
		assertTrue(e.func_174874_s());
		e.field_70159_w = 0;
		e.field_70128_L = false;
		e.func_70097_a(DamageSource.field_76372_a, 100);
		e.func_70097_a(new DamageSource("explosion").func_94540_d(), 100);
		// 6001 ticks is past the 6000-tick lifetime of vanilla item entities.
		for (int i = 0; i < 6001; i++) {
			e.func_70071_h_();
		}
		assertFalse(e.field_70128_L);
	}

	@Test
	void withoutUpgradeOrContentsStaysPlain() {
		player();
		assertEquals(EntityItem.class, drop(backpack(BackpackTier.LEATHER)).getClass());
		ItemStack bp = backpack(BackpackTier.LEATHER);
		// Creating the inventory gives the backpack contents, and it still drops as a plain item
		// without the upgrade.
		CapabilityBackpackWrapper.get(bp).getInventoryHandler();
		EntityItem plain = (EntityItem) drop(bp);
		assertEquals(EntityItem.class, plain.getClass());
		plain.field_70128_L = false;
		plain.func_70097_a(DamageSource.field_76372_a, 100);
		// Fire damage kills the plain item entity.
		assertTrue(plain.field_70128_L);
	}
}
