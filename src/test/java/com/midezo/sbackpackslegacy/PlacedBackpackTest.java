/*
 * Tests the placed form of a backpack. Placing it on top of a block creates a block facing a
 * direction set by the player's rotation and a tile entity that keeps the stack's contents id.
 * Using the block opens it, or picks it up into the hand when sneaking. The block absorbs item
 * entities only with a pickup upgrade and gives a comparator signal from 0 to 15 by fill level.
 * Its facing must survive rotate, mirror and metadata conversion, and the contents id must survive
 * NBT, the client update packet and breaking.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.common.gui.BackpackContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class PlacedBackpackTest {
	/**
	 * GROUND gets a stone block; AT is where a backpack placed on top of GROUND ends up.
	 */
	static final BlockPos GROUND = new BlockPos(500, 64, 500), AT = GROUND.func_177984_a();

	/**
	 * Puts the stack in the main hand and sets sneaking before using it on the top face, hitting
	 * the centre of that face.
	 */
	static EnumActionResult place(EntityPlayerMP p, ItemStack bp, BlockPos pos) {
		p.func_184611_a(EnumHand.MAIN_HAND, bp);
		p.func_70095_a(true);
		return bp.func_77973_b().func_180614_a(p, WORLD, pos, EnumHand.MAIN_HAND, UP, .5f, 1, .5f);
	}

	@Test
	void placeOpenPickUp() {
		EntityPlayerMP p = player();
		WORLD.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
		// With this rotation value the placed block is asserted to face EAST.
		p.field_70177_z = 90;
		// Without the sneaking and held-stack setup of place, and with a zero hit point, the same
		// use returns PASS.
		assertEquals(EnumActionResult.PASS, backpack(BackpackTier.IRON).func_77973_b().func_180614_a(p, WORLD, GROUND, EnumHand.MAIN_HAND, UP, 0, 0, 0));
		assertEquals(EnumActionResult.SUCCESS, place(p, backpack(BackpackTier.IRON), GROUND));
		IBlockState s = WORLD.func_180495_p(AT);
		assertSame(BackpackBlock.forTier(BackpackTier.IRON), s.func_177230_c());
		assertEquals(EAST, s.func_177229_b(BackpackBlock.FACING));
		// The held stack is used up by placing.
		assertTrue(p.func_184614_ca().func_190926_b());
		BackpackTileEntity te = BackpackTileEntity.at(WORLD, AT);
		Object id = te.getBackpackWrapper().getContentsUuid();
		assertNotNull(id);
		p.func_70095_a(false);
		// Activating while not sneaking opens a BackpackContainer.
		assertTrue(s.func_177230_c().func_180639_a(WORLD, AT, s, p, EnumHand.MAIN_HAND, UP, 0, 0, 0));
		assertTrue(p.field_71070_bA instanceof BackpackContainer);
		p.func_70095_a(true);
		// Sneaking activation removes the block and puts a stack with the same contents id in the
		// main hand. The unchanged entity count shows that no item was dropped as an entity.
		int n = WORLD.field_72996_f.size();
		s.func_177230_c().func_180639_a(WORLD, AT, s, p, EnumHand.MAIN_HAND, UP, 0, 0, 0);
		assertTrue(WORLD.func_175623_d(AT));
		assertEquals(id, CapabilityBackpackWrapper.get(p.func_184614_ca()).getContentsUuid());
		assertEquals(n, WORLD.field_72996_f.size());
	}

	@Test
	void creativeOnReplaceableKeepsSeparateCopy() {
		EntityPlayerMP p = player();
		// Creative mode placing onto a replaceable block at AT. The held stack stays the same
		// instance at count 1, while the placed copy gets a new contents id holding the same 3
		// stone. The finally block turns creative off and clears AT.
		p.field_71075_bZ.field_75098_d = true;
		try {
			WORLD.func_175656_a(AT, Blocks.field_150329_H.func_176223_P());
			ItemStack bp = backpack(BackpackTier.LEATHER);
			CapabilityBackpackWrapper.get(bp).getInventoryHandler().setStackInSlot(0, new ItemStack(Blocks.field_150348_b, 3));
			assertEquals(EnumActionResult.SUCCESS, place(p, bp, AT));
			BackpackTileEntity te = BackpackTileEntity.at(WORLD, AT);
			assertSame(bp, p.func_184614_ca());
			assertEquals(1, bp.func_190916_E());
			assertNotEquals(CapabilityBackpackWrapper.get(bp).getContentsUuid(), te.getBackpackWrapper().getContentsUuid());
			assertEquals(3, te.getBackpackWrapper().getInventoryHandler().getStackInSlot(0).func_190916_E());
		} finally {
			p.field_71075_bZ.field_75098_d = false;
			WORLD.func_175698_g(AT);
		}
	}

	@Test
	void comparatorPickupBreakAndState() {
		EntityPlayerMP p = player();
		p.field_70177_z = 0;
		WORLD.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
		// Placed with rotation 0; rotating clockwise gives EAST, which fits a NORTH start.
		place(p, backpack(BackpackTier.LEATHER), GROUND);
		IBlockState s = WORLD.func_180495_p(AT);
		BackpackBlock block = (BackpackBlock) s.func_177230_c();
		BackpackTileEntity te = BackpackTileEntity.at(WORLD, AT);
		IItemHandlerModifiable inv = te.getBackpackWrapper().getInventoryHandler();
		// An empty pack gives signal 0. After the pickup upgrade absorbs 5 dirt it gives 1, and
		// with every slot holding 64 it gives 15.
		assertEquals(0, block.func_180641_l(s, WORLD, AT));
		EntityItem drop = new EntityItem(WORLD, 500.5, 66, 500.5, new ItemStack(Blocks.field_150346_d, 5));
		block.func_180634_a(WORLD, AT, s, drop);
		// Without a pickup upgrade the colliding item entity is left alive.
		assertFalse(drop.field_70128_L);
		te.getBackpackWrapper().getUpgradeHandler().setStackInSlot(0, new ItemStack(item("sbackpackslegacy:pickup_upgrade")));
		block.func_180634_a(WORLD, AT, s, drop);
		assertTrue(drop.field_70128_L);
		assertEquals(5, inv.getStackInSlot(0).func_190916_E());
		assertEquals(1, block.func_180641_l(s, WORLD, AT));
		for (int i = 0; i < inv.getSlots(); i++) {
			inv.setStackInSlot(i, new ItemStack(Blocks.field_150346_d, 64));
		}
		assertEquals(15, block.func_180641_l(s, WORLD, AT));
		assertEquals(EAST, block.func_185499_a(s, Rotation.CLOCKWISE_90).func_177229_b(BackpackBlock.FACING));
		// Mirroring left-right turns NORTH into SOUTH, and front-back leaves it NORTH.
		assertEquals(SOUTH, block.func_185471_a(s, Mirror.LEFT_RIGHT).func_177229_b(BackpackBlock.FACING));
		assertEquals(NORTH, block.func_185471_a(s, Mirror.FRONT_BACK).func_177229_b(BackpackBlock.FACING));
		// Each horizontal facing must survive conversion to metadata and back.
		for (EnumFacing f : new EnumFacing[] {NORTH, SOUTH, WEST, EAST}) {
			IBlockState st = s.func_177226_a(BackpackBlock.FACING, f);
			assertEquals(f, block.func_176203_a(block.func_176201_c(st)).func_177229_b(BackpackBlock.FACING));
		}
		Object id = te.getBackpackWrapper().getContentsUuid();
		// A fresh tile read from saved NBT and a client tile fed the update packet must both keep
		// the contents id.
		BackpackTileEntity read = new BackpackTileEntity();
		read.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		assertEquals(id, read.getBackpackWrapper().getContentsUuid());
		BackpackTileEntity client = new BackpackTileEntity();
		client.func_145834_a(new WorldClient());
		client.onDataPacket(null, te.func_189518_D_());
		assertEquals(id, client.getBackpackWrapper().getContentsUuid());
		int before = WORLD.field_72996_f.size();
		// The block is removed first and the break hook is then called by hand. That must add
		// exactly one item entity holding the same contents id, which is removed afterwards so
		// later entity counts stay right.
		WORLD.func_175698_g(AT);
		block.func_180663_b(WORLD, AT, s);
		assertEquals(before + 1, WORLD.field_72996_f.size());
		EntityItem dropped = (EntityItem) WORLD.field_72996_f.get(before);
		assertEquals(id, CapabilityBackpackWrapper.get(dropped.func_92059_d()).getContentsUuid());
		WORLD.func_72900_e(dropped);
	}
}
