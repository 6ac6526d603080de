/*
 * Exercises opening a backpack, both by using the held item and by the key message sent to the
 * server. Opening creates a BackpackContainer on the very stack instance, writes the slot count
 * into the stack tag, logs the player's name against the contents id and leaves the shared storage
 * reporting a change. A save and reload through NBT must keep the contents and the log. The key
 * message searches the worn slot, then the main inventory, then the offhand, and does nothing
 * while a backpack is already open or when no backpack is found.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.common.gui.BackpackContainer;
import com.midezo.sbackpackslegacy.network.*;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class OpenBackpackTest {
	/**
	 * Resets the open container to the player's own inventory container first, so the cast below
	 * succeeds only if using the item really opened a new BackpackContainer. Returns the stack
	 * that the container reports as opened.
	 */
	static ItemStack rightClick(EntityPlayerMP p, ItemStack bp) {
		p.field_71070_bA = p.field_71069_bz;
		assertEquals(EnumActionResult.SUCCESS, bp.func_77973_b().func_77659_a(WORLD, p, EnumHand.MAIN_HAND).func_188397_a());
		return ((BackpackContainer) p.field_71070_bA).getOpenedStack();
	}

	@Test
	void rightClickOpensLogsSyncsAndKeepsContents() {
		EntityPlayerMP p = player();
		ItemStack bp = backpack(BackpackTier.IRON);
		p.field_71071_by.func_70299_a(0, bp);
		// Identity, not equality: the container must work on the stack the player holds, not on a
		// copy.
		assertSame(bp, rightClick(p, bp));
		UUID id = CapabilityBackpackWrapper.get(bp).getContentsUuid();
		BackpackContainer c = (BackpackContainer) p.field_71070_bA;
		assertEquals(54, bp.func_77978_p().func_74762_e("inventorySlots"));
		assertEquals(54, c.getNumberOfStorageInventorySlots());
		assertEquals(2, c.getNumberOfUpgradeSlots());
		assertEquals("Player", BackpackStorage.get().getAccessLogs().get(id).getPlayerName());
		// Slot 0 is the first storage slot and slot 54 is the first upgrade slot, because the iron
		// pack has 54 storage slots.
		c.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151045_i, 7));
		c.func_75139_a(54).func_75215_d(new ItemStack(item("sbackpackslegacy:pickup_upgrade")));
		// After the slot edits, the shared storage must return true here.
		assertTrue(BackpackStorage.get().func_76188_b());

		// Writes the storage to NBT and reads it into a new instance. The contents must come back,
		// looked up with 54 as the slot count, and so must the access log.
		BackpackStorage fresh = new BackpackStorage();
		fresh.func_76184_a(BackpackStorage.get().func_189551_b(new NBTTagCompound()));
		assertEquals(7, fresh.getOrCreateContents(id).getInventoryHandler(54).getStackInSlot(0).func_190916_E());
		assertEquals("Player", fresh.getAccessLogs().get(id).getPlayerName());

		// Opening again builds a new container object, yet the contents id and the diamonds in
		// slot 0 stay the same.
		Container again = p.field_71070_bA;
		rightClick(p, bp);
		assertNotSame(again, p.field_71070_bA);
		assertEquals(id, CapabilityBackpackWrapper.get(bp).getContentsUuid());
		assertEquals(Items.field_151045_i, p.field_71070_bA.func_75139_a(0).func_75211_c().func_77973_b());
		NBTTagCompound upgrades = BackpackStorage.get().getOrCreateContents(id).serializeNBT().func_74775_l("upgradeInventory");
		assertFalse(upgrades.func_82582_d());
		// Switching the effective side to client must not change what the storage serializes for
		// the upgrade inventory; the finally block restores the server side for later tests.
		try {
			FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			assertEquals(upgrades, BackpackStorage.get().getOrCreateContents(id).serializeNBT().func_74775_l("upgradeInventory"));
		} finally {
			FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		}
	}

	@Test
	void keyOpensWornThenMainThenOffhand() {
		EntityPlayerMP p = player();
		ItemStack worn = backpack(BackpackTier.LEATHER), main = backpack(BackpackTier.GOLD), off = backpack(BackpackTier.IRON);
		p.field_71071_by.field_70460_b.set(2, worn);
		p.field_71071_by.func_70299_a(3, new ItemStack(Items.field_151055_y));
		p.field_71071_by.func_70299_a(5, main);
		p.field_71071_by.func_70299_a(7, backpack(BackpackTier.DIAMOND));
		p.field_71071_by.field_184439_c.set(0, off);
		for (ItemStack expected : new ItemStack[] {worn, main, off}) {
			p.field_71070_bA = p.field_71069_bz;
			PacketHandler.CHANNEL.sendToServer(new OpenBackpackMessage());
			assertSame(expected, ((BackpackContainer) p.field_71070_bA).getOpenedStack());
			Container open = p.field_71070_bA;
			// A second key press while a backpack is open must leave the same container open.
			PacketHandler.CHANNEL.sendToServer(new OpenBackpackMessage());
			assertSame(open, p.field_71070_bA);
			// The worn slot is emptied after each round, and the gold and diamond packs after the
			// main round, so the next round finds the next source.
			p.field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);
			if (expected == main) {
				p.field_71071_by.func_70299_a(5, ItemStack.field_190927_a);
				p.field_71071_by.func_70299_a(7, ItemStack.field_190927_a);
			}
		}
		// With only a stick in the offhand and no backpack anywhere, the player's own container
		// stays open.
		p.field_71071_by.field_184439_c.set(0, new ItemStack(Items.field_151055_y));
		p.field_71070_bA = p.field_71069_bz;
		PacketHandler.CHANNEL.sendToServer(new OpenBackpackMessage());
		assertSame(p.field_71069_bz, p.field_71070_bA);
	}
}
