// Stand-in for Forge's PlayerMainInvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.*;

public class PlayerMainInvWrapper implements IItemHandlerModifiable {
	private final InventoryPlayer inventoryPlayer;

	public PlayerMainInvWrapper(InventoryPlayer inv) {
		inventoryPlayer = inv;
	}
	public int getSlots() {
		return inventoryPlayer.field_70462_a.size();
	}
	public ItemStack getStackInSlot(int slot) {
		return inventoryPlayer.field_70462_a.get(slot);
	}
	public void setStackInSlot(int slot, ItemStack stack) {
		inventoryPlayer.field_70462_a.set(slot, stack);
	}
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		ItemStack existing = getStackInSlot(slot);
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) {
				return stack;
			}
			limit -= existing.func_190916_E();
		}
		if (limit <= 0) {
			return stack;
		}
		int moved = Math.min(limit, stack.func_190916_E());
		// A real insert here neither marks the inventory dirty nor syncs or animates the player's
		// slot, as Forge's wrapper does.
		if (!simulate) {
			if (existing.func_190926_b()) {
				setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			} else {
				existing.func_190920_e(existing.func_190916_E() + moved);
			}
		}
		return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		if (amount == 0 || existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		int toExtract = Math.min(amount, existing.func_190916_E());
		if (simulate) {
			return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
		}
		ItemStack extracted = ItemHandlerHelper.copyStackWithSize(existing, toExtract);
		// Unlike Forge's wrapper, nothing marks the inventory dirty after this change.
		existing.func_190918_g(toExtract);
		if (existing.func_190926_b()) {
			setStackInSlot(slot, ItemStack.field_190927_a);
		}
		return extracted;
	}
	public int getSlotLimit(int slot) {
		return 64;
	}
}
