/*
 * Tests the tool swapper upgrades of a backpack carried in player slot 1 against a stone block at
 * STONE and a dirt block at DIRT. The item in player slot 0 starts as the held item. Key swaps go
 * through BlockToolSwapMessage and EntityToolSwapMessage, and click swaps through LeftClickBlock
 * and AttackEntityEvent posted on the Forge bus. Each swap stores the previously held item back in
 * the backpack. Failures show up as translated status messages on PLAYER, which assertStatus
 * consumes in order.
 */
package com.midezo.sbackpackslegacy.upgrades;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static com.midezo.sbackpackslegacy.upgrades.PickupTest.carried;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.backpack.BackpackTier;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.network.*;
import com.midezo.sbackpackslegacy.upgrades.toolswapper.ToolSwapperUpgradeWrapper;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class ToolSwapperTest {
	static final BlockPos STONE = new BlockPos(1, 0, 1), DIRT = new BlockPos(1, 1, 1);

	/**
	 * Tools fill backpack slots 0, 1 and onward in argument order; the tests' slot checks depend
	 * on that order.
	 */
	static BackpackWrapper setUp(String upgrade, Item... tools) {
		player().func_70107_b(0, 0, 0);
		WORLD.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
		WORLD.func_175656_a(DIRT, Blocks.field_150346_d.func_176223_P());
		PLAYER.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151034_e));
		BackpackWrapper w = carried(1, BackpackTier.LEATHER, upgrade);
		for (int i = 0; i < tools.length; i++) {
			w.getInventoryHandler().setStackInSlot(i, new ItemStack(tools[i]));
		}
		return w;
	}

	static Item held() {
		return PLAYER.func_184614_ca().func_77973_b();
	}

	static void assertStatus(String key) {
		// remove(0) consumes the oldest message, so a later isEmpty check sees only messages
		// produced after it.
		assertEquals(new TextComponentTranslation("gui.sbackpackslegacy.status." + key), PLAYER.statusMessages.remove(0));
	}

	@Test
	void swapKey() {
		IItemHandlerModifiable inv = setUp("advanced_tool_swapper_upgrade", Items.field_151039_o, Items.field_151046_w, Items.field_151048_u).getInventoryHandler();
		EntityItem target = new EntityItem(WORLD, 1, 0, 0);
		WORLD.func_72838_d(target);
		try {
			// Of the three tools, STONE gets Items.field_151046_w, and the item held before takes
			// its place in backpack slot 1.
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(STONE));
			assertEquals(Items.field_151046_w, held(), "fastest pickaxe");
			assertEquals(Items.field_151034_e, inv.getStackInSlot(1).func_77973_b());
			// The entity swap picks Items.field_151048_u for the item entity at x=1 and reports no
			// status.
			PacketHandler.CHANNEL.sendToServer(new EntityToolSwapMessage(target.func_145782_y()));
			assertEquals(Items.field_151048_u, held());
			assertTrue(PLAYER.statusMessages.isEmpty());
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(DIRT));
			assertStatus("no_tool_found_for_block");

			// far is 20 blocks along x from the origin, and unloaded is marked unloaded in WORLD;
			// swap requests for either change nothing and add no status message.
			BlockPos far = new BlockPos(20, 0, 0), unloaded = new BlockPos(-2, 4, -3);
			WORLD.func_175656_a(far, Blocks.field_150348_b.func_176223_P());
			WORLD.func_175656_a(unloaded, Blocks.field_150348_b.func_176223_P());
			WORLD.setUnloaded(unloaded);
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(far));
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(unloaded));
			assertEquals(Items.field_151048_u, held());
			assertTrue(PLAYER.statusMessages.isEmpty());

			// Running setUp again installs the basic tool swapper; both key swaps then report
			// no_tool_swap_upgrade_present, while a left click still swaps.
			setUp("tool_swapper_upgrade", Items.field_151046_w, Items.field_151040_l);
			PacketHandler.CHANNEL.sendToServer(new BlockToolSwapMessage(STONE));
			assertStatus("no_tool_swap_upgrade_present");
			PacketHandler.CHANNEL.sendToServer(new EntityToolSwapMessage(target.func_145782_y()));
			assertStatus("no_tool_swap_upgrade_present");
			assertEquals(Items.field_151034_e, held());
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
			assertEquals(Items.field_151046_w, held(), "basic swaps on click");
		} finally {
			// The target entity was added to WORLD, so it is removed here even if an assertion
			// fails.
			target.func_70106_y();
		}
	}

	@Test
	void clickAndAttackWithFilters() {
		BackpackWrapper w = setUp("advanced_tool_swapper_upgrade", Items.field_151046_w, Items.field_151039_o, Items.field_151052_q, Items.field_151048_u);
		ToolSwapperUpgradeWrapper swapper = (ToolSwapperUpgradeWrapper) w.getUpgradeHandler().getSlotWrappers().get(0);
		// The pickaxe filter makes a left click on STONE pick Items.field_151039_o, although
		// Items.field_151046_w, chosen once the filter is cleared, is also in the backpack.
		swapper.getFilterLogic().setToolFilter("pickaxe", new ItemStack(Items.field_151039_o));
		swapper.getFilterLogic().setWeaponFilter(new ItemStack(Items.field_151052_q));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
		assertEquals(Items.field_151039_o, held());
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(PLAYER, new EntityItem(WORLD)));
		assertEquals(Items.field_151052_q, held());
		swapper.getFilterLogic().setToolFilter("pickaxe", ItemStack.field_190927_a);
		swapper.getFilterLogic().setWeaponFilter(ItemStack.field_190927_a);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
		assertEquals(Items.field_151046_w, held());
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(PLAYER, new EntityItem(WORLD)));
		assertEquals(Items.field_151048_u, held());
		// Four tools plus the starting item make 5 items; after four swaps, backpack slots 0-3
		// plus the one held item must still add up to 5.
		assertEquals(5, w.getInventoryHandler().getStackInSlot(0).func_190916_E() + w.getInventoryHandler().getStackInSlot(1).func_190916_E()
				+ w.getInventoryHandler().getStackInSlot(2).func_190916_E() + w.getInventoryHandler().getStackInSlot(3).func_190916_E() + 1, "nothing lost");
		// Setting field_70461_c to 1 makes the backpack in slot 1 the held stack, as the assertion
		// below checks; a click must not swap it away.
		PLAYER.field_71071_by.field_70461_c = 1;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
		assertEquals(w.getBackpack(), PLAYER.func_184614_ca(), "a held backpack stays");
	}

	@Test
	void swapsOneToolThatCanHarvestAndStoresHeld() {
		setUp("tool_swapper_upgrade");
		// This IRON backpack replaces the LEATHER one in player slot 1.
		IItemHandlerModifiable inv = carried(1, BackpackTier.IRON, "tool_swapper_upgrade", "stack_upgrade_tier_1").getInventoryHandler();
		inv.setStackInSlot(0, new ItemStack(Items.field_151035_b, 2));
		PickupTest.fill(inv, 1, 54);
		// No backpack slot is empty, so the held item has nowhere to go and no swap happens.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
		assertEquals(Items.field_151034_e, held(), "the apple fits nowhere");
		inv.setStackInSlot(1, ItemStack.field_190927_a);
		// With slot 1 free, one of the two tools is taken, so slot 0 keeps 1, and the held item
		// moves into slot 1.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, STONE, EnumFacing.UP));
		assertEquals(1, PLAYER.func_184614_ca().func_190916_E());
		assertEquals(1, inv.getStackInSlot(0).func_190916_E());
		assertEquals(Items.field_151034_e, inv.getStackInSlot(1).func_77973_b());

		// A rock block needing pickaxe level 2 is placed at DIRT; Items.field_151005_D in slot 2
		// can't harvest it, so Items.field_151046_w from slot 3 is chosen.
		Block ore = new Block(Material.field_151576_e);
		ore.setHarvestLevel("pickaxe", 2);
		WORLD.func_175656_a(DIRT, ore.func_176223_P());
		inv.setStackInSlot(2, new ItemStack(Items.field_151005_D));
		inv.setStackInSlot(3, new ItemStack(Items.field_151046_w));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(PLAYER, DIRT, EnumFacing.UP));
		assertEquals(Items.field_151046_w, held(), "the golden pickaxe can't harvest it");
	}
}
