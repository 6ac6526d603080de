// Stand-in for Forge's FluidTankProperties.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public class FluidTankProperties implements IFluidTankProperties {
	private final FluidStack contents;
	private final int capacity;
	private final boolean canFill;
	private final boolean canDrain;

	public FluidTankProperties(FluidStack contents, int capacity) {
		this(contents, capacity, true, true);
	}
	public FluidTankProperties(FluidStack contents, int capacity, boolean canFill, boolean canDrain) {
		this.contents = contents;
		this.capacity = capacity;
		this.canFill = canFill;
		this.canDrain = canDrain;
	}
	public FluidStack getContents() {
		return contents == null ? null : contents.copy();
	}
	public int getCapacity() {
		return capacity;
	}
	public boolean canFill() {
		return canFill;
	}
	public boolean canDrain() {
		return canDrain;
	}
	public boolean canFillFluidType(FluidStack fluidStack) {
		return canFill;
	}
	public boolean canDrainFluidType(FluidStack fluidStack) {
		return canDrain;
	}
}
