/*
 * Holds the Forge capability handle for backpack wrappers and a lookup from an item stack that
 * returns null when no wrapper is available.
 */
package com.midezo.sbackpackslegacy.api;

import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public final class CapabilityBackpackWrapper {
	@CapabilityInject(BackpackWrapper.class)
	public static Capability<BackpackWrapper> BACKPACK_WRAPPER = null;

	private CapabilityBackpackWrapper() {}

	public static void register() {
		// The storage writes and reads nothing, and the factory throws. Forge therefore cannot
		// serialize wrappers through this storage or create a default one, so a wrapper is reached
		// through a stack's capabilities.
		CapabilityManager.INSTANCE.register(BackpackWrapper.class, new Capability.IStorage<BackpackWrapper>() {
			@Nullable
			@Override
			public NBTBase writeNBT(Capability<BackpackWrapper> capability, BackpackWrapper instance, EnumFacing side) {
				return null;
			}

			@Override
			public void readNBT(Capability<BackpackWrapper> capability, BackpackWrapper instance, EnumFacing side, NBTBase nbt) {}
		}, () -> {
			throw new UnsupportedOperationException("Backpack wrappers only exist on backpack stacks");
		});
	}

	@Nullable
	public static BackpackWrapper get(ItemStack stack) {
		// Returns null for a stack on which func_190926_b is true, and also when the stack exposes
		// no wrapper; the side is null because a stack has no facing.
		return stack.func_190926_b() ? null : stack.getCapability(BACKPACK_WRAPPER, null);
	}
}
