package com.midezo.sbackpackslegacy;

import com.midezo.sbackpackslegacy.backpack.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod once per test run through the stand-in loader, client side with the logical server,
 * as in single player, and hands out the one world and its first player.
 */
public final class TestHost {
	/**
	 * Set once in the static initializer, so every test class shares one server, world and player.
	 */
	public static final MinecraftServer SERVER;
	public static final WorldServer WORLD;
	public static final EntityPlayerMP PLAYER;

	static {
		StandInLoader.load(SophisticatedBackpacksLegacy.class, Side.CLIENT);
		SERVER = FMLCommonHandler.instance().getMinecraftServerInstance();
		WORLD = SERVER.func_71218_a(0);
		PLAYER = addPlayer("Player");
		// Cleared so client code sees no local player unless a test sets one and clears it again.
		Minecraft.func_71410_x().field_71439_g = null;
	}

	private TestHost() {
	}

	/**
	 * Creates a player in WORLD and adds it to the server's player list.
	 */
	public static EntityPlayerMP addPlayer(String name) {
		EntityPlayerMP player = new EntityPlayerMP(WORLD, name);
		SERVER.func_184103_al().addPlayer(player);
		return player;
	}

	/** The first player with an empty inventory, no open container, standing and not sneaking at the origin. */
	public static EntityPlayerMP player() {
		// Undoes what earlier tests left on the shared player. The side goes back to server last.
		for (int slot = 0; slot < PLAYER.field_71071_by.func_70302_i_(); slot++) {
			PLAYER.field_71071_by.func_70299_a(slot, ItemStack.field_190927_a);
		}
		PLAYER.field_71071_by.field_70461_c = 0;
		PLAYER.field_71070_bA = PLAYER.field_71069_bz;
		PLAYER.func_70095_a(false);
		PLAYER.receivedMessages.clear();
		PLAYER.statusMessages.clear();
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		return PLAYER;
	}

	public static ItemStack backpack(BackpackTier tier) {
		return new ItemStack(BackpackItem.forTier(tier));
	}

	/**
	 * A name without a namespace, such as "ender_pearl", means minecraft. Unregistered names give
	 * null.
	 */
	public static Item item(String name) {
		return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
	}
}
