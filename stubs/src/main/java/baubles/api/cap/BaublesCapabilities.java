// Stand-in for Baubles' BaublesCapabilities.
package baubles.api.cap;

import java.util.Collections;

import baubles.api.*;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;

public class BaublesCapabilities {
	@CapabilityInject(IBauble.class)
	public static Capability<IBauble> CAPABILITY_ITEM_BAUBLE;

	static {
		// Registers when this class loads; Baubles registers during mod pre-init.
		CapabilityManager.INSTANCE.injectCapabilities(Collections.singletonList(BaublesCapabilities.class));
		CapabilityManager.INSTANCE.register(IBauble.class, new Capability.IStorage<IBauble>() {
			public NBTBase writeNBT(Capability<IBauble> capability, IBauble instance, EnumFacing side) {
				return null;
			}
			public void readNBT(Capability<IBauble> capability, IBauble instance, EnumFacing side, NBTBase nbt) {
			}
		}, () -> stack -> BaubleType.TRINKET);
	}
}
