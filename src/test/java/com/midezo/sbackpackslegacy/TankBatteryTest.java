/*
 * Shows that tank and battery upgrades serve fluid and energy capabilities on both the item and
 * the placed block. They also change the render info and the block state properties for the left
 * tank, right tank and battery. Stored energy carries over when the item is placed: the block
 * starts from the item's total, so both checks add up.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.scorelegacy.inventory.UpgradeHandler;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import org.junit.jupiter.api.Test;

class TankBatteryTest {
	/**
	 * The capability arrives as Object and is cast, so one helper serves both the item and the
	 * block fluid capability; both capabilities must already be present. Worked numbers: fill 1000
	 * water, drain 400; receive 100, extract 40, so stored energy rises by 60.
	 */
	static void check(ICapabilityProvider c, Object fluidCap) {
		IFluidHandler f = (IFluidHandler) c.getCapability((net.minecraftforge.common.capabilities.Capability<?>) fluidCap, null);
		assertEquals(1000, f.fill(new FluidStack(FluidRegistry.WATER, 1000), true));
		assertEquals(400, f.drain(400, true).amount);
		IEnergyStorage e = c.getCapability(CapabilityEnergy.ENERGY, null);
		int before = e.getEnergyStored();
		assertEquals(100, e.receiveEnergy(100, false));
		assertEquals(40, e.extractEnergy(40, false));
		assertEquals(before + 60, e.getEnergyStored());
	}

	@Test
	void tankAndBatteryShowAndServeCapabilities() {
		EntityPlayerMP p = player();
		ItemStack bp = backpack(BackpackTier.DIAMOND);
		// No energy capability before a battery upgrade is installed.
		assertNull(bp.getCapability(CapabilityEnergy.ENERGY, null));
		UpgradeHandler u = CapabilityBackpackWrapper.get(bp).getUpgradeHandler();
		assertFalse(bp.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null));
		u.setStackInSlot(0, new ItemStack(item("sbackpackslegacy:tank_upgrade")));
		BackpackRenderInfo info = BackpackRenderInfo.of(bp);
		// One tank upgrade shows only the left tank; a second tank adds the right one and the
		// battery shows too.
		assertTrue(info.hasLeftTank() && !info.hasRightTank() && !info.hasBattery());
		u.setStackInSlot(1, new ItemStack(item("sbackpackslegacy:tank_upgrade")));
		u.setStackInSlot(2, new ItemStack(item("sbackpackslegacy:battery_upgrade")));
		info = BackpackRenderInfo.of(bp);
		assertTrue(info.hasLeftTank() && info.hasRightTank() && info.hasBattery());
		check(bp, CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY);
		// The first call may change the stack; a second call with unchanged upgrades must return
		// false.
		BackpackRenderInfo.update(bp, u);
		assertFalse(BackpackRenderInfo.update(bp, u));
		BlockPos ground = new BlockPos(560, 64, 500), at = ground.func_177984_a();
		WORLD.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		p.func_184611_a(EnumHand.MAIN_HAND, bp);
		p.func_70095_a(true);
		// Placed while sneaking so that the use puts the backpack down on top of the stone.
		bp.func_77973_b().func_180614_a(p, WORLD, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		BackpackTileEntity te = BackpackTileEntity.at(WORLD, at);
		try {
			IBlockState s = WORLD.func_180495_p(at);
			// The stored state is passed through the block's actual-state hook, so the tank and
			// battery properties must come from the tile.
			s = s.func_177230_c().func_176221_a(s, WORLD, at);
			assertTrue(s.func_177229_b(BackpackBlock.LEFT_TANK) && s.func_177229_b(BackpackBlock.RIGHT_TANK) && s.func_177229_b(BackpackBlock.BATTERY));
			assertTrue(te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null));
			check(te, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
			// 120 is the 60 net gained in the item check plus the 60 gained in the block check.
			assertEquals(120, te.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
		} finally {
			// The backpack is removed from the tile before the block is cleared.
			te.removeBackpack();
			WORLD.func_175698_g(at);
		}
	}
}
