/*
 * Describes where a backpack being opened is found and how that location is packed into the three
 * integers of a GUI request. Each subclass finds the backpack stack for a player, decides whether
 * the player can still reach it, and maps itself to a GUI id plus x, y and z. fromGuiIds reverses
 * that mapping on the receiving side. Item covers the player's own inventory slots, Block covers a
 * placed backpack tile entity, and AnotherPlayer covers a backpack worn by a different player.
 */
package com.midezo.sbackpackslegacy.common.gui;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.sbackpackslegacy.backpack.BackpackTileEntity;
import com.midezo.sbackpackslegacy.backpack.WornBackpack;
import com.midezo.sbackpackslegacy.compat.baubles.BaublesCompat;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public abstract class BackpackContext {
	/**
	 * GuiHandler forms settings ids by adding 3 to these ids, so these ids must stay below 3 to
	 * avoid clashing.
	 */
	public static final int GUI_ITEM = 0;
	public static final int GUI_BLOCK = 1;
	public static final int GUI_ANOTHER_PLAYER = 2;

	public abstract ItemStack getBackpackStack(EntityPlayer player);

	public int getLockedMainInventorySlot() {
		// -1 means no main-inventory slot is locked while the GUI is open.
		return -1;
	}

	public abstract boolean isWithinReach(EntityPlayer playerIn);

	public abstract int getGuiId();

	public abstract int getX();

	public abstract int getY();

	public abstract int getZ();

	/**
	 * This is the inverse of getGuiId, getX, getY and getZ. Any id other than block or another
	 * player is read as an item context, so (0, 3, 5, 0) gives Item(BAUBLE, 5).
	 */
	public static BackpackContext fromGuiIds(int id, int x, int y, int z) {
		if (id == GUI_BLOCK)
			return new Block(new BlockPos(x, y, z));
		else if (id == GUI_ANOTHER_PLAYER)
			return new AnotherPlayer(x);
		else
			return new Item(InventoryKind.byId(x), y);
	}

	public static class Item extends BackpackContext {
		private static final int CHEST_ARMOR_INDEX = 2;
		private final InventoryKind kind;
		private final int slot;

		public Item(InventoryKind kind, int slot) {
			this.kind = kind;
			this.slot = slot;
		}

		@Override
		public ItemStack getBackpackStack(EntityPlayer player) {
			ItemStack stack;
			switch (kind) {
			default:
				// MAIN ends up here, and an out-of-range slot gives the empty stack instead of
				// throwing.
				if (slot >= 0 && slot < player.field_71071_by.field_70462_a.size())
					stack = player.field_71071_by.field_70462_a.get(slot);
				else
					stack = ItemStack.field_190927_a;
				break;
			case OFFHAND:
				stack = player.field_71071_by.field_184439_c.get(0);
				break;
			case ARMOR:
				stack = player.field_71071_by.field_70460_b.get(CHEST_ARMOR_INDEX);
				break;
			case BAUBLE:
				stack = BaublesCompat.getStack(player, slot);
				break;
			}
			// Anything that is not a backpack item is reported as empty.
			if (!(stack.func_77973_b() instanceof BackpackItem)) {
				return ItemStack.field_190927_a;
			}
			return stack;
		}

		@Override
		public int getLockedMainInventorySlot() {
			// Only a backpack held in the main inventory passes its own slot to the container as
			// the locked slot.
			return kind == InventoryKind.MAIN ? slot : -1;
		}

		@Override
		public boolean isWithinReach(EntityPlayer player) {
			return true;
		}

		@Override
		public int getGuiId() {
			return GUI_ITEM;
		}

		@Override
		public int getX() {
			return kind.ordinal();
		}

		@Override
		public int getY() {
			return slot;
		}

		@Override
		public int getZ() {
			return 0;
		}
	}

	public static class Block extends BackpackContext {
		private final BlockPos pos;

		public Block(BlockPos pos) {
			this.pos = pos;
		}

		@Override
		public ItemStack getBackpackStack(EntityPlayer player) {
			TileEntity te = player.field_70170_p.func_175625_s(pos);
			if (te instanceof BackpackTileEntity) {
				return ((BackpackTileEntity) te).getBackpack();
			} else {
				return ItemStack.field_190927_a;
			}
		}

		@Override
		public boolean isWithinReach(EntityPlayer playerIn) {
			// This is the squared distance from the block centre, so 64 allows up to 8 blocks.
			return playerIn.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64;
		}

		@Override
		public int getGuiId() {
			return GUI_BLOCK;
		}

		@Override
		public int getX() {
			return pos.func_177958_n();
		}

		@Override
		public int getY() {
			return pos.func_177956_o();
		}

		@Override
		public int getZ() {
			return pos.func_177952_p();
		}
	}

	public static class AnotherPlayer extends BackpackContext {
		private static final double MAX_DISTANCE_SQ = 64;
		/**
		 * This client-side copy is shared by all instances. Only one entity id and stack are held
		 * at a time, and setClientStack overwrites them.
		 */
		private static int clientEntityId = -1;
		private static ItemStack clientStack = ItemStack.field_190927_a;

		private final int entityId;

		public AnotherPlayer(int entityId) {
			this.entityId = entityId;
		}

		public static void setClientStack(int entityId, ItemStack stack) {
			clientEntityId = entityId;
			clientStack = stack;
		}

		@Nullable
		public EntityPlayer getWearer(EntityPlayer player) {
			Entity entity = player.field_70170_p.func_73045_a(entityId);
			// Rejects non-players, the viewing player and dead entities, so a player cannot open
			// their own worn backpack through this context.
			if (!(entity instanceof EntityPlayer) || entity == player || !entity.func_70089_S()) {
				return null;
			}
			return (EntityPlayer) entity;
		}

		@Override
		public ItemStack getBackpackStack(EntityPlayer player) {
			if (player.field_70170_p.field_72995_K) {
				// On the client the world is not consulted. The stored stack is returned only if
				// it was last set for this same entity id.
				return entityId == clientEntityId ? clientStack : ItemStack.field_190927_a;
			}

			EntityPlayer wearer = getWearer(player);
			WornBackpack worn = wearer == null ? null : WornBackpack.find(wearer);
			return worn == null ? ItemStack.field_190927_a : worn.getBackpack();
		}

		@Override
		public boolean isWithinReach(EntityPlayer player) {
			EntityPlayer wearer = getWearer(player);
			// Also needs the config switch to be on and the wearer to be at most 8 blocks away (64
			// squared). Both containers re-check this while they stay open.
			return wearer != null && ModConfig.allowOpeningOtherPlayerBackpacks && player.func_70068_e(wearer) <= MAX_DISTANCE_SQ;
		}

		@Override
		public int getGuiId() {
			return GUI_ANOTHER_PLAYER;
		}

		@Override
		public int getX() {
			return entityId;
		}

		@Override
		public int getY() {
			return 0;
		}

		@Override
		public int getZ() {
			return 0;
		}
	}

	public enum InventoryKind {
		MAIN, OFFHAND, ARMOR, BAUBLE;

		static InventoryKind byId(int id) {
			// Out-of-range ids fall back to MAIN instead of failing.
			return id >= 0 && id < values().length ? values()[id] : MAIN;
		}
	}
}
