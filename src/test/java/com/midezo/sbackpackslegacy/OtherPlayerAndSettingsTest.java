/*
 * Covers opening a backpack worn by another player and the settings screen's item display. An
 * interact event succeeds only when the config allows it and the opener stands at the one position
 * that counts as behind the wearer. The client-side context finds the same stack through the
 * wearer's entity id. The open container stays usable only while the config flag is on. On the
 * settings side, choosing a storage slot decides which item the rendered backpack displays, at a
 * count of one.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.sbackpackslegacy.common.gui.*;
import com.midezo.scorelegacy.inventory.InventoryHandler;
import com.midezo.scorelegacy.settings.itemdisplay.ItemDisplaySettingsCategory;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class OtherPlayerAndSettingsTest {
	/**
	 * A second player, added once per class, whose armor slot 2 carries the backpack under test.
	 */
	static final EntityPlayerMP WEARER = addPlayer("Wearer");

	/**
	 * Moves the shared player to (x, 64, z), resets its container and posts an entity interact
	 * aimed at WEARER. The post returns true when a handler cancels the event, and the assertion
	 * requires that to match a BackpackContainer actually being open.
	 */
	static boolean interact(EntityPlayerMP p, double x, double z) {
		p.func_70107_b(x, 64, z);
		p.field_71070_bA = p.field_71069_bz;
		PlayerInteractEvent.EntityInteract e = new PlayerInteractEvent.EntityInteract(p, EnumHand.MAIN_HAND, WEARER);
		boolean opened = MinecraftForge.EVENT_BUS.post(e);
		assertEquals(opened, p.field_71070_bA instanceof BackpackContainer);
		return opened;
	}

	@Test
	void opensWearersBackpackOnlyFromBehindWithConfig() {
		EntityPlayerMP p = player();
		ItemStack bp = backpack(BackpackTier.GOLD);
		WEARER.field_71071_by.field_70460_b.set(2, bp);
		// The wearer stands at the origin with rotation 90; for this rotation only the spot at x 2
		// lets the backpack open, while x -2 and z 2 do not.
		WEARER.func_70012_b(0, 64, 0, 90, 0);
		WEARER.field_70761_aq = 90;
		boolean allow = ModConfig.allowOpeningOtherPlayerBackpacks;
		try {
			// With the flag off, even the working position is refused.
			ModConfig.allowOpeningOtherPlayerBackpacks = false;
			assertFalse(interact(p, 2, 0.5));
			ModConfig.allowOpeningOtherPlayerBackpacks = true;
			assertFalse(interact(p, -2, 0.5));
			assertFalse(interact(p, 0.5, 2));
			assertTrue(interact(p, 2, 0.5));
			BackpackContainer c = (BackpackContainer) p.field_71070_bA;
			assertSame(bp, c.getOpenedStack());
			// Resolving the context on a fresh client world must yield a stack equal to the worn
			// one that also carries a contents id.
			ItemStack client = new BackpackContext.AnotherPlayer(WEARER.func_145782_y()).getBackpackStack(new EntityPlayerSP(new WorldClient(), "c"));
			assertTrue(ItemStack.func_77989_b(bp, client));
			assertNotNull(CapabilityBackpackWrapper.get(client).getContentsUuid());
			// Asking for the settings of another player's backpack leaves the backpack container
			// open instead of replacing it.
			GuiHandler.openBackpackSettings(p, c.getContext());
			assertSame(c, p.field_71070_bA);
			assertTrue(c.func_75145_c(p));
			// Turning the flag off while the container is open makes the container report that it
			// can no longer be used.
			ModConfig.allowOpeningOtherPlayerBackpacks = false;
			assertFalse(c.func_75145_c(p));
		} finally {
			ModConfig.allowOpeningOtherPlayerBackpacks = allow;
			WEARER.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
			// The shared player is moved back to the origin so that later tests do not inherit
			// this position.
			player().func_70107_b(0, 0, 0);
		}
	}

	@Test
	void settingsItemDisplayFollowsChosenSlot() {
		// Opening settings from main inventory slot 4 must not add an access log for the pack.
		// Selecting slot 2 makes the displayed item follow whatever that slot holds, 5 diamonds
		// shown as 1 and then gold; slot 3 is ignored, and unselecting gives an empty display.
		EntityPlayerMP p = player();
		ItemStack bp = backpack(BackpackTier.LEATHER);
		p.field_71071_by.func_70299_a(4, bp);
		GuiHandler.openBackpackSettings(p, new BackpackContext.Item(BackpackContext.InventoryKind.MAIN, 4));
		BackpackSettingsContainer c = (BackpackSettingsContainer) p.field_71070_bA;
		assertNull(BackpackStorage.get().getAccessLogs().get(CapabilityBackpackWrapper.get(bp).getContentsUuid()));
		InventoryHandler inv = CapabilityBackpackWrapper.get(bp).getInventoryHandler();
		inv.setStackInSlot(2, new ItemStack(Items.field_151045_i, 5));
		ItemDisplaySettingsCategory display = c.getSettingsHandler().getTypeCategory(ItemDisplaySettingsCategory.class);
		display.selectSlot(2);
		ItemStack shown = BackpackRenderInfo.getDisplayItem(bp);
		assertEquals(Items.field_151045_i, shown.func_77973_b());
		assertEquals(1, shown.func_190916_E());
		inv.setStackInSlot(2, new ItemStack(Items.field_151043_k));
		inv.setStackInSlot(3, new ItemStack(Items.field_151034_e));
		assertEquals(Items.field_151043_k, BackpackRenderInfo.getDisplayItem(bp).func_77973_b());
		display.unselectSlot();
		assertTrue(BackpackRenderInfo.getDisplayItem(bp).func_190926_b());
	}
}
