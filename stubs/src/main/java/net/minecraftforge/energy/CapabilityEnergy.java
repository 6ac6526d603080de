// Stand-in for Forge's CapabilityEnergy.
package net.minecraftforge.energy;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public class CapabilityEnergy {
	@CapabilityInject(IEnergyStorage.class)
	public static Capability<IEnergyStorage> ENERGY = CapabilityManager.INSTANCE.registerCapability(IEnergyStorage.class,
			new Capability.IStorage<IEnergyStorage>() {
				// Returns null here, and readNBT ignores its tag; Forge saves stored energy as an
				// int tag.
				public NBTBase writeNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, EnumFacing side) {
					return null;
				}
				public void readNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, EnumFacing side, NBTBase nbt) {
				}
			}, () -> new EnergyStorage(1000));
}
