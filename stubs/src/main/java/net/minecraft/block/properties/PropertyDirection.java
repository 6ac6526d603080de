// Stand-in for Minecraft's PropertyDirection.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.*;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
	private final ImmutableSet<EnumFacing> allowedValues;

	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class);
		this.allowedValues = ImmutableSet.copyOf(values);
	}
	public static PropertyDirection func_177713_a(String name, Collection<EnumFacing> values) {
		return new PropertyDirection(name, values);
	}
	public Collection<EnumFacing> func_177700_c() {
		return allowedValues;
	}
	public Optional<EnumFacing> func_185929_b(String value) {
		for (EnumFacing facing : allowedValues) {
			if (func_177702_a(facing).equals(value)) {
				return Optional.of(facing);
			}
		}
		return Optional.absent();
	}
	public String func_177702_a(EnumFacing value) {
		return value.name().toLowerCase(Locale.ROOT);
	}
}
