// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid {
	public static final int BUCKET_VOLUME = 1000;

	protected final String fluidName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;
	protected int color = 0xFFFFFFFF;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
		this.still = still;
		this.flowing = flowing;
	}
	public final String getName() {
		return fluidName;
	}
	public ResourceLocation getStill() {
		return still;
	}
	public int getColor() {
		return color;
	}
	public ResourceLocation getStill(FluidStack stack) {
		return getStill();
	}
	public int getColor(FluidStack stack) {
		return getColor();
	}
}
