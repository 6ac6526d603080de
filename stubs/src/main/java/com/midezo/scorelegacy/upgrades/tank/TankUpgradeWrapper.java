// Library replacement: TankUpgradeWrapper.
package com.midezo.scorelegacy.upgrades.tank;

import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

public class TankUpgradeWrapper extends UpgradeWrapperBase<TankUpgradeWrapper, TankUpgradeItem> {
	private static final String CONTENTS_TAG = "contents";

	public TankUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}
	public boolean canBeDisabled() {
		return false;
	}
	public boolean isEnabled() {
		return true;
	}
	public FluidStack getContents() {
		NBTTagCompound tag = upgrade.func_77978_p();
		return tag == null || !tag.func_74764_b(CONTENTS_TAG) ? null : FluidStack.loadFluidStackFromNBT(tag.func_74775_l(CONTENTS_TAG));
	}
	private void setContents(FluidStack contents) {
		if (contents == null || contents.amount <= 0) {
			getOrCreateTag().func_82580_o(CONTENTS_TAG);
		} else {
			getOrCreateTag().func_74782_a(CONTENTS_TAG, contents.writeToNBT(new NBTTagCompound()));
		}
		save();
	}
	public int getTankCapacity() {
		return upgradeItem.getConfig().tankCapacity;
	}
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0) {
			return 0;
		}
		FluidStack contents = getContents();
		if (contents != null && !contents.isFluidEqual(resource)) {
			return 0;
		}
		int current = contents == null ? 0 : contents.amount;
		int filled = Math.min(resource.amount, getTankCapacity() - current);
		if (filled <= 0) {
			return 0;
		}
		if (doFill) {
			setContents(new FluidStack(resource, current + filled));
		}
		return filled;
	}
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		FluidStack contents = getContents();
		if (resource == null || contents == null || !contents.isFluidEqual(resource)) {
			return null;
		}
		return drain(resource.amount, doDrain);
	}
	public FluidStack drain(int maxDrain, boolean doDrain) {
		FluidStack contents = getContents();
		if (contents == null || maxDrain <= 0) {
			return null;
		}
		int drained = Math.min(maxDrain, contents.amount);
		if (doDrain) {
			setContents(new FluidStack(contents, contents.amount - drained));
		}
		return new FluidStack(contents, drained);
	}
}
