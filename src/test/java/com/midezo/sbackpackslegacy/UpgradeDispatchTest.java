package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.api.*;
import com.midezo.scorelegacy.upgrades.*;
import java.util.function.Consumer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;

/**
 * Checks where upgrades run. A tickable upgrade ticks when the pack is carried by a server player
 * or placed as a block with a backpack, but not during an item update in a client world.
 * Sneak-using a pack on a chest runs deposit and restock upgrades against the chest's item
 * handler, and does nothing on the client side. With an upgrade that does neither, the pack is
 * placed on top of the chest instead.
 */
class UpgradeDispatchTest {
	/**
	 * Counts ticks from every Ticker wrapper; it is static, so each test resets it before
	 * counting.
	 */
	static int ticks;

	/**
	 * A minimal upgrade item whose wrapper only increments ticks; the upgrade type builds wrappers
	 * from the W constructor.
	 */
	static class Ticker extends UpgradeItemBase<Ticker.W> {
		static final UpgradeType<W> TYPE = new UpgradeType<>(W::new);

		Ticker() {
			super("t3_ticker", null);
		}

		public UpgradeType<W> getType() {
			return TYPE;
		}

		static class W extends UpgradeWrapperBase<W, Ticker> implements ITickableUpgrade {
			W(IStorageWrapper s, ItemStack u, Consumer<ItemStack> h) {
				super(s, u, h);
			}

			public void tick(EntityLivingBase e, World w, BlockPos p) {
				ticks++;
			}
		}
	}

	/**
	 * A leather pack holding 10 stone in slot 0, with upgrade slot 0 filled either by a new Ticker
	 * (on null) or by the registered item with the given name.
	 */
	static ItemStack with(String upgrade) {
		ItemStack bp = backpack(BackpackTier.LEATHER);
		BackpackWrapper w = CapabilityBackpackWrapper.get(bp);
		w.getUpgradeHandler().setStackInSlot(0, upgrade == null ? new ItemStack(new Ticker()) : new ItemStack(item(upgrade)));
		w.getInventoryHandler().setStackInSlot(0, new ItemStack(Blocks.field_150348_b, 10));
		return bp;
	}

	@Test
	void tickableUpgradesTickOnServerCarriedAndPlaced() {
		EntityPlayerMP p = player();
		ItemStack bp = with(null), empty = backpack(BackpackTier.IRON);
		p.field_71071_by.field_70462_a.set(2, bp);
		p.field_71071_by.field_70462_a.set(3, empty);
		ticks = 0;
		// One player tick runs the carried Ticker once, and leaves the pack without contents with
		// no tag at all.
		p.func_70071_h_();
		assertEquals(1, ticks);
		assertNull(empty.func_77978_p());
		// Updating the item in a client world must not tick.
		bp.func_77973_b().func_77663_a(bp, new WorldClient(), p, 2, false);
		assertEquals(1, ticks);
		BlockPos pos = new BlockPos(520, 64, 500);
		WORLD.func_175656_a(pos, BackpackBlock.forTier(BackpackTier.LEATHER).func_176223_P());
		try {
			BackpackTileEntity te = BackpackTileEntity.at(WORLD, pos);
			// A tile without a backpack does not tick; once the backpack is set, one tick brings
			// the count to 2.
			te.func_73660_a();
			te.setBackpack(bp);
			te.func_73660_a();
			assertEquals(2, ticks);
		} finally {
			te(pos);
		}
	}

	static void te(BlockPos pos) {
		BackpackTileEntity.at(WORLD, pos).removeBackpack();
		WORLD.func_175698_g(pos);
	}

	@Test
	void sneakUseOnChestRunsInventoryUpgrades() {
		EntityPlayerMP p = player();
		p.func_70095_a(true);
		BlockPos chest = new BlockPos(540, 64, 500);
		WORLD.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
		IItemHandler inv = WORLD.func_175625_s(chest).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		try {
			// The deposit upgrade moves all 10 stone into chest slot 0, and the block above the
			// chest stays air, so nothing was placed.
			ItemStack bp = with("sbackpackslegacy:deposit_upgrade");
			assertEquals(EnumActionResult.SUCCESS, use(p, bp, chest, WORLD));
			assertEquals(10, inv.getStackInSlot(0).func_190916_E());
			assertTrue(CapabilityBackpackWrapper.get(bp).getInventoryHandler().getStackInSlot(0).func_190926_b());
			assertSame(Blocks.field_150350_a, WORLD.func_180495_p(chest.func_177984_a()).func_177230_c());
			// The restock upgrade pulls those 10 back into a fresh pack that already holds 10,
			// giving 20 and an empty chest.
			bp = with("sbackpackslegacy:restock_upgrade");
			assertEquals(EnumActionResult.SUCCESS, use(p, bp, chest, WORLD));
			assertEquals(20, CapabilityBackpackWrapper.get(bp).getInventoryHandler().getStackInSlot(0).func_190916_E());
			assertTrue(inv.getStackInSlot(0).func_190926_b());
			WorldClient client = new WorldClient();
			client.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
			// On the client side the use still returns SUCCESS but moves nothing.
			FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			assertEquals(EnumActionResult.SUCCESS, use(p, bp, chest, client));
			assertEquals(20, CapabilityBackpackWrapper.get(bp).getInventoryHandler().getStackInSlot(0).func_190916_E());
			FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
			// A pickup upgrade does not touch the chest, so the pack is placed on top of it
			// instead; that tile is removed at once.
			assertEquals(EnumActionResult.SUCCESS, use(p, with("sbackpackslegacy:pickup_upgrade"), chest, WORLD));
			assertTrue(inv.getStackInSlot(0).func_190926_b());
			assertNotNull(BackpackTileEntity.at(WORLD, chest.func_177984_a()));
			te(chest.func_177984_a());
		} finally {
			FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
			WORLD.func_175698_g(chest);
		}
	}

	/**
	 * Holds the pack in the main hand and uses it on the top face at its centre; the caller
	 * decides whether the player sneaks.
	 */
	static EnumActionResult use(EntityPlayerMP p, ItemStack bp, BlockPos pos, World world) {
		p.func_184611_a(EnumHand.MAIN_HAND, bp);
		return bp.func_77973_b().func_180614_a(p, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, .5f, 1, .5f);
	}
}
