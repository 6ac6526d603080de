/*
 * Checks client-side wiring once the host player exists. It covers the key bindings, and a single
 * backpack layer on the default and slim player renderers and the enderman renderer. It also
 * covers the backpack tile entity's special renderer, the upgrade GUI tab factories, and item and
 * block tint colours. Finally it checks that the baked item model picks a variant from the stack's
 * render info and reuses it.
 */
package com.midezo.sbackpackslegacy;

import static com.midezo.sbackpackslegacy.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.*;
import com.midezo.sbackpackslegacy.client.ClientEvents;
import com.midezo.sbackpackslegacy.client.render.*;
import com.midezo.sbackpackslegacy.init.ModUpgrades;
import com.midezo.scorelegacy.client.gui.UpgradeGuiManager;
import java.lang.reflect.Proxy;
import java.util.Collections;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.color.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistrySimple;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.junit.jupiter.api.Test;

class ClientWiringTest {
	@Test
	void proxyWiresClientParts() {
		player();
		assertTrue(ClientRegistry.KEY_BINDINGS.containsAll(java.util.Arrays.asList(ClientEvents.OPEN_BACKPACK, ClientEvents.TOOL_SWAP)));
		RenderManager renders = Minecraft.func_71410_x().func_175598_ae();
		for (RenderLivingBase<?> r : new RenderLivingBase<?>[] {renders.getSkinMap().get("default"), renders.getSkinMap().get("slim"),
				(RenderLivingBase<?>) renders.field_78729_o.get(EntityEnderman.class)}) {
			// Exactly one layer is expected, so adding the backpack layer twice fails this count.
			assertEquals(1, r.field_177097_h.stream().filter(l -> l instanceof BackpackLayer).count());
		}
		assertTrue(ClientRegistry.SPECIAL_RENDERERS.get(BackpackTileEntity.class) instanceof BackpackDisplayItemRenderer);
		assertNotNull(UpgradeGuiManager.getTabFactory(ModUpgrades.PICKUP_BASIC));
		assertNotNull(UpgradeGuiManager.getTabFactory(ModUpgrades.ADVANCED_TOOL_SWAPPER));
	}

	@Test
	void tintsFollowColours() {
		player();
		ItemColors items = new ItemColors();
		BlockColors blocks = new BlockColors();
		MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(items, blocks));
		MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Block(blocks));
		ItemStack dyed = backpack(BackpackTier.GOLD);
		CapabilityBackpackWrapper.get(dyed).setColors(0x112233, 0x445566);
		// Tint index 0 gives the cloth colour and index 1 the border colour.
		assertEquals(0x112233, items.func_186728_a(dyed, 0));
		assertEquals(0x445566, items.func_186728_a(dyed, 1));
		// An undyed nether star backpack tints its border 0x622E1A.
		assertEquals(0x622E1A, items.func_186728_a(backpack(BackpackTier.NETHER_STAR), 1));
		// Tint indexes other than 0 and 1 give -1, meaning no tint.
		assertEquals(-1, items.func_186728_a(dyed, 2));
		assertEquals(-1, items.func_186728_a(dyed, 4));
		WorldClient world = new WorldClient();
		BlockPos pos = new BlockPos(1, 2, 3);
		IBlockState state = BackpackBlock.forTier(BackpackTier.GOLD).func_176223_P();
		world.func_180501_a(pos, state, 3);
		// Before a backpack is set on the tile entity, the block tints index 0 with 0xCC613A.
		assertEquals(0xCC613A, blocks.func_186724_a(state, world, pos, 0));
		BackpackTileEntity.at(world, pos).setBackpack(dyed);
		assertEquals(0x112233, blocks.func_186724_a(state, world, pos, 0));
		assertEquals(0x445566, blocks.func_186724_a(state, world, pos, 1));
		// Without a world and position, the block tint is -1.
		assertEquals(-1, blocks.func_186724_a(state, null, null, 0));
	}

	static IBakedModel model(int quads) {
		// The proxy answers the quads method with a list of nulls of the given length and every
		// other method with null. The quad count therefore identifies which registered model came
		// back.
		return (IBakedModel) Proxy.newProxyInstance(IBakedModel.class.getClassLoader(), new Class<?>[] {IBakedModel.class},
				(p, m, a) -> m.getName().equals("func_188616_a") ? Collections.nCopies(quads, null) : null);
	}

	@Test
	void itemModelPicksRenderInfoVariant() {
		player();
		RegistrySimple<ModelResourceLocation, IBakedModel> registry = new RegistrySimple<>();
		ModelResourceLocation inventory = new ModelResourceLocation(LoadingTest.rl("backpack"), "inventory");
		registry.func_82595_a(inventory, model(0));
		for (int i = 0; i < 8; i++) {
			// Bit 1 of i is the left tank, bit 2 the right tank and bit 4 the battery, and model
			// i+1 gets i+1 quads. For example, i = 5 is left tank plus battery with 6 quads.
			registry.func_82595_a(new ModelResourceLocation(LoadingTest.rl("backpack"), String.format(
					"battery=%s,facing=north,left_tank=%s,right_tank=%s", (i & 4) != 0, (i & 1) != 0, (i & 2) != 0)), model(i + 1));
		}
		MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(registry));
		IBakedModel baked = registry.func_82594_a(inventory);
		ItemStack pack = backpack(BackpackTier.LEATHER);
		// A stack without render info picks the all-false variant, i = 0, which has 1 quad.
		assertEquals(1, baked.func_188617_f().handleItemState(baked, pack, null, null).func_188616_a(null, EnumFacing.UP, 0).size());
		NBTTagCompound info = new NBTTagCompound();
		info.func_74757_a("leftTank", true);
		info.func_74757_a("battery", true);
		pack.func_77983_a("renderInfo", info);
		IBakedModel variant = baked.func_188617_f().handleItemState(baked, pack, null, null);
		// leftTank and battery give i = 1 + 4 = 5, so the variant has 6 quads.
		assertEquals(6, variant.func_188616_a(null, EnumFacing.UP, 0).size());
		// A copy with equal render info gets the same model instance back, so the variant is
		// cached by render info.
		assertSame(variant, baked.func_188617_f().handleItemState(baked, pack.func_77946_l(), null, null));
	}
}
