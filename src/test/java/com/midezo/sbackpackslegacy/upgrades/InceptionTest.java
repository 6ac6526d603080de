/*
 * Tests the inception upgrade in four steps. First, which backpacks may be stored inside another.
 * Second, how the outer backpack's pickup upgrade chooses between its own inventory and a stored
 * backpack's, according to InventoryOrder. Third, that an order set through the client container
 * takes effect on the server, and fourth, that the two ModConfig switches turn off use of stored
 * inventories and stored upgrades. nest builds the inner backpack in player slot 2 and moves it
 * into the outer backpack's slot 0, and resetConfig puts both switches back after each test.
 */
package com.midezo.sbackpackslegacy.upgrades;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static com.midezo.sbackpackslegacy.upgrades.PickupTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.common.gui.*;
import com.midezo.sbackpackslegacy.upgrades.inception.*;
import com.midezo.scorelegacy.inventory.InventoryHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.*;

class InceptionTest {
	@AfterEach
	void resetConfig() {
		ModConfig.upgrades.inceptionUsesInventoriesOfContainedBackpacks = true;
		ModConfig.upgrades.inceptionContainedUpgradesAreFunctional = true;
	}

	static BackpackWrapper nest(BackpackWrapper outer, String... innerUpgrades) {
		BackpackWrapper inner = carried(2, BackpackTier.LEATHER, innerUpgrades);
		// The inner stack leaves player slot 2, so only the outer backpack carries it; the
		// returned wrapper is still used to read the inner inventory.
		PLAYER.field_71071_by.func_70299_a(2, ItemStack.field_190927_a);
		outer.getInventoryHandler().setStackInSlot(0, inner.getBackpack());
		return inner;
	}

	static int count(BackpackWrapper w, int slot) {
		return w.getInventoryHandler().getStackInSlot(slot).func_190916_E();
	}

	@Test
	void backpackGoesInOnlyWithInceptionNeverIntoItself() {
		player();
		BackpackWrapper outer = carried(1, BackpackTier.IRON);
		InventoryHandler inv = outer.getInventoryHandler();
		ItemStack inner = backpack(BackpackTier.LEATHER);
		// Without an inception upgrade, insertItem hands back the backpack unchanged and the slot
		// stays empty.
		assertEquals(inner, inv.insertItem(0, inner, false));
		assertTrue(inv.getStackInSlot(0).func_190926_b());
		outer.getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:inception_upgrade")));
		assertFalse(inv.isItemValid(0, outer.getBackpack()), "not into itself");
		// A backpack that itself carries an inception upgrade is refused.
		assertFalse(inv.isItemValid(0, carried(2, BackpackTier.LEATHER, "inception_upgrade").getBackpack()), "not one with inception");
		assertTrue(inv.insertItem(0, inner, false).func_190926_b());
	}

	@Test
	void outerUpgradesReachInnerInventoryInChosenOrder() {
		player();
		BackpackWrapper outer = carried(1, BackpackTier.IRON, "inception_upgrade", "pickup_upgrade");
		BackpackWrapper inner = nest(outer);
		InceptionUpgradeWrapper inception = (InceptionUpgradeWrapper) outer.getUpgradeHandler().getSlotWrappers().get(0);
		// Outer slot 0 holds the inner backpack, so with INCEPTED_FIRST the 5 stone land in the
		// inner backpack's slot 0.
		inception.setInventoryOrder(InventoryOrder.INCEPTED_FIRST);
		drop(new ItemStack(Blocks.field_150348_b, 5));
		assertEquals(5, count(inner, 0));
		inception.setInventoryOrder(InventoryOrder.MAIN_FIRST);
		// With MAIN_FIRST the outer inventory is used; its slot 0 is taken by the inner backpack,
		// so the dirt goes to slot 1.
		drop(new ItemStack(Blocks.field_150346_d, 6));
		assertEquals(6, count(outer, 1));
		inception.setInventoryOrder(InventoryOrder.INCEPTED_FIRST);
		// With the switch off, INCEPTED_FIRST has no effect: the 7 go to outer slot 2 and inner
		// slot 1 stays empty.
		ModConfig.upgrades.inceptionUsesInventoriesOfContainedBackpacks = false;
		drop(new ItemStack(Blocks.field_150347_e, 7));
		assertEquals(7, count(outer, 2));
		assertEquals(0, count(inner, 1));
	}

	@Test
	void orderToggledOnClientReachesServer() {
		player();
		BackpackWrapper inner = nest(carried(0, BackpackTier.IRON, "inception_upgrade", "pickup_upgrade"));
		// Addresses the outer backpack by main-inventory slot 0, where carried put it; the same
		// context serves the server GUI and the client container.
		BackpackContext context = new BackpackContext.Item(BackpackContext.InventoryKind.MAIN, 0);
		GuiHandler.openBackpack(PLAYER, context);
		try {
			// The container is built with the effective side set to client, so the order change
			// goes out as a client request; the finally block restores the server side even if
			// this throws.
			FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			EntityPlayerSP client = new EntityPlayerSP(new WorldClient(), "Player");
			// The client player gets a copy of the stack PLAYER.func_184614_ca() returns, in slot
			// 0, so the context finds the same backpack there.
			client.field_71071_by.func_70299_a(0, PLAYER.func_184614_ca().func_77946_l());
			((InceptionUpgradeContainer) BackpackContainer.create(client, context).getUpgradeContainers().get(0)).setInventoryOrder(InventoryOrder.INCEPTED_FIRST);
		} finally {
			FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		}
		// The drop is handled by the server player's backpack, so 5 stone in inner slot 0 show
		// that the order reached the server.
		drop(new ItemStack(Blocks.field_150348_b, 5));
		assertEquals(5, count(inner, 0));
	}

	@Test
	void innerUpgradesWorkOnlyWhenSwitchedOn() {
		player();
		BackpackWrapper inner = nest(carried(1, BackpackTier.IRON, "inception_upgrade"), "pickup_upgrade");
		// With contained upgrades off, the inner pickup upgrade does nothing and the outer
		// backpack has none, so the 5 stone go to the player's own slot 0.
		ModConfig.upgrades.inceptionContainedUpgradesAreFunctional = false;
		drop(new ItemStack(Blocks.field_150348_b, 5));
		assertEquals(5, PLAYER.field_71071_by.func_70301_a(0).func_190916_E(), "vanilla pickup");
		ModConfig.upgrades.inceptionContainedUpgradesAreFunctional = true;
		drop(new ItemStack(Blocks.field_150348_b, 5));
		assertEquals(5, count(inner, 0));
	}
}
