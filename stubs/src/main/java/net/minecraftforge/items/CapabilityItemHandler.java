// Stand-in for Forge's CapabilityItemHandler.
package net.minecraftforge.items;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = CapabilityManager.INSTANCE.registerCapability(IItemHandler.class,
			new Capability.IStorage<IItemHandler>() {
				// Returns null, whereas Forge's storage writes each slot to a list.
				public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
					return null;
				}
				public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
				}
			}, ItemStackHandler::new);
}
