// Stand-in for Forge's CapabilityFluidHandler.
package net.minecraftforge.fluids.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public class CapabilityFluidHandler {
	@CapabilityInject(IFluidHandler.class)
	public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = CapabilityManager.INSTANCE.registerCapability(IFluidHandler.class,
			new NoStorage<>(), () -> {
				// Forge's default factory gives a one-bucket tank; this stub throws instead.
				throw new UnsupportedOperationException("No default fluid handler");
			});
	@CapabilityInject(IFluidHandlerItem.class)
	public static Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM_CAPABILITY = CapabilityManager.INSTANCE.registerCapability(IFluidHandlerItem.class,
			new NoStorage<>(), () -> {
				throw new UnsupportedOperationException("No default item fluid handler");
			});

	private static class NoStorage<T> implements Capability.IStorage<T> {
		public NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side) {
			return null;
		}
		public void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt) {
		}
	}
}
