// Stand-in for Forge's FluidRegistry.
package net.minecraftforge.fluids;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public abstract class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();

	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"));
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"));

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}
	public static boolean registerFluid(Fluid fluid) {
		return FLUIDS.putIfAbsent(fluid.getName(), fluid) == null;
	}
	public static Fluid getFluid(String fluidName) {
		return FLUIDS.get(fluidName);
	}
}
