// Library replacement: StorageFluidHandler.
package com.midezo.scorelegacy.inventory;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.tank.TankUpgradeWrapper;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.*;

public class StorageFluidHandler implements IFluidHandlerItem {
	private final IStorageWrapper storageWrapper;
	private final List<TankUpgradeWrapper> tanks;

	public StorageFluidHandler(IStorageWrapper storageWrapper, List<TankUpgradeWrapper> tanks) {
		this.storageWrapper = storageWrapper;
		this.tanks = tanks;
	}
	public ItemStack getContainer() {
		return storageWrapper.getWrappedStorageStack();
	}
	public IFluidTankProperties[] getTankProperties() {
		IFluidTankProperties[] properties = new IFluidTankProperties[tanks.size()];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new FluidTankProperties(tanks.get(i).getContents(), tanks.get(i).getTankCapacity());
		}
		return properties;
	}
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0) {
			return 0;
		}
		int filled = 0;
		for (int pass = 0; pass < 2 && filled < resource.amount; pass++) {
			for (TankUpgradeWrapper tank : tanks) {
				if (filled >= resource.amount) {
					break;
				}
				boolean holdsIt = tank.getContents() != null;
				if ((pass == 0) == holdsIt) {
					filled += tank.fill(new FluidStack(resource, resource.amount - filled), doFill);
				}
			}
		}
		return filled;
	}
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		if (resource == null || resource.amount <= 0) {
			return null;
		}
		int drained = 0;
		for (TankUpgradeWrapper tank : tanks) {
			if (drained >= resource.amount) {
				break;
			}
			FluidStack result = tank.drain(new FluidStack(resource, resource.amount - drained), doDrain);
			if (result != null) {
				drained += result.amount;
			}
		}
		return drained == 0 ? null : new FluidStack(resource, drained);
	}
	public FluidStack drain(int maxDrain, boolean doDrain) {
		for (TankUpgradeWrapper tank : tanks) {
			FluidStack contents = tank.getContents();
			if (contents != null) {
				return drain(new FluidStack(contents, maxDrain), doDrain);
			}
		}
		return null;
	}
}
