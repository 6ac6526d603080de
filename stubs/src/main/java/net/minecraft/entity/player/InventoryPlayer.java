// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.*;
import net.minecraftforge.items.ItemHandlerHelper;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = emptyList(36);
	public final NonNullList<ItemStack> field_70460_b = emptyList(4);
	public final NonNullList<ItemStack> field_184439_c = emptyList(1);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}
	private static NonNullList<ItemStack> emptyList(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		return NonNullList.func_193580_a(ItemStack.field_190927_a, stacks);
	}
	public static boolean func_184435_e(int index) {
		return index >= 0 && index < 9;
	}
	public ItemStack func_70448_g() {
		return func_184435_e(field_70461_c) ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); ++i) {
			if (field_70462_a.get(i).func_190926_b()) {
				return i;
			}
		}
		return -1;
	}
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) {
			return false;
		}
		int before = stack.func_190916_E();
		int limit = Math.min(stack.func_77976_d(), func_70297_j_());
		int[] order = new int[38];
		order[0] = field_70461_c;
		order[1] = 40;
		for (int i = 0; i < 36; ++i) {
			order[i + 2] = i;
		}
		for (int slot : order) {
			ItemStack existing = func_70301_a(slot);
			if (stack.func_190926_b()) {
				break;
			}
			if (!existing.func_190926_b() && existing.func_190916_E() < limit && ItemHandlerHelper.canItemStacksStack(existing, stack)) {
				int moved = Math.min(limit - existing.func_190916_E(), stack.func_190916_E());
				existing.func_190920_e(existing.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		while (!stack.func_190926_b()) {
			int slot = func_70447_i();
			if (slot < 0) {
				break;
			}
			int moved = Math.min(limit, stack.func_190916_E());
			ItemStack placed = stack.func_77946_l();
			placed.func_190920_e(moved);
			field_70462_a.set(slot, placed);
			stack.func_190918_g(moved);
		}
		if (stack.func_190916_E() == before && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories) {
			for (int i = 0; i < list.size(); ++i) {
				ItemStack stack = list.get(i);
				if (!stack.func_190926_b()) {
					stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
				}
			}
		}
	}
	public ItemStack func_70445_o() {
		return itemStack;
	}
	public void func_70437_b(ItemStack stack) {
		this.itemStack = stack;
	}
	private NonNullList<ItemStack> listFor(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}
	private int indexIn(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}
	public int func_70302_i_() {
		return 41;
	}
	public ItemStack func_70301_a(int index) {
		return index < 0 || index >= 41 ? ItemStack.field_190927_a : listFor(index).get(indexIn(index));
	}
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		int moved = Math.min(count, stack.func_190916_E());
		ItemStack result = stack.func_77946_l();
		result.func_190920_e(moved);
		stack.func_190918_g(moved);
		if (stack.func_190926_b()) {
			func_70299_a(index, ItemStack.field_190927_a);
		}
		return result;
	}
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (!stack.func_190926_b()) {
			func_70299_a(index, ItemStack.field_190927_a);
		}
		return stack;
	}
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < 41) {
			listFor(index).set(indexIn(index), stack);
		}
	}
	public int func_70297_j_() {
		return 64;
	}
	/**
	 * Empty here; the real class counts each change.
	 */
	public void func_70296_d() {
	}
	public String func_70005_c_() {
		return "container.inventory";
	}
	public ITextComponent func_145748_c_() {
		return new TextComponentTranslation(func_70005_c_());
	}
}
