// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	public int amount;
	public NBTTagCompound tag;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount) {
		// Only null is rejected; Forge also throws for a fluid not in the registry.
		if (fluid == null) {
			throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
		}
		this.fluid = fluid;
		this.amount = amount;
	}
	public FluidStack(Fluid fluid, int amount, NBTTagCompound nbt) {
		this(fluid, amount);
		if (nbt != null) {
			tag = nbt.func_74737_b();
		}
	}
	public FluidStack(FluidStack stack, int amount) {
		this(stack.getFluid(), amount, stack.tag);
	}
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null || !nbt.func_74764_b("FluidName")) {
			return null;
		}
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null) {
			return null;
		}
		FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
		if (nbt.func_74764_b("Tag")) {
			stack.tag = nbt.func_74775_l("Tag");
		}
		return stack;
	}
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) {
			nbt.func_74782_a("Tag", tag);
		}
		return nbt;
	}
	public final Fluid getFluid() {
		return fluid;
	}
	public FluidStack copy() {
		return new FluidStack(fluid, amount, tag);
	}
	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}
	public final int hashCode() {
		return fluid.getName().hashCode() * 31 + (tag == null ? 0 : tag.hashCode());
	}
	public final boolean equals(Object o) {
		return o instanceof FluidStack && isFluidEqual((FluidStack) o);
	}
}
