// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

/**
 * Declares only a small subset of the methods Minecraft's IBlockState offers.
 */
public interface IBlockState {
	Collection<IProperty<?>> func_177227_a();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	Block func_177230_c();

	Material func_185904_a();

	IBlockState func_185907_a(Rotation rot);

	IBlockState func_185902_a(Mirror mirror);

	float func_185887_b(World world, BlockPos pos);

	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);

	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

	boolean func_185914_p();

	boolean func_185917_h();
}
