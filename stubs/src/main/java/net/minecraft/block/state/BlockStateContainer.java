// Stand-in for Minecraft's BlockStateContainer.
package net.minecraft.block.state;

import com.google.common.collect.*;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class BlockStateContainer {
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	/**
	 * Properties keep the order passed in and no property or value name is validated, while
	 * Minecraft sorts properties by name and rejects invalid ones, so toString and property
	 * iteration order can differ. The base state is still the first value of every property in
	 * both.
	 */
	public BlockStateContainer(Block blockIn, IProperty<?>... props) {
		this.block = blockIn;
		this.properties = ImmutableList.copyOf(props);
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> prop : props) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> value : prop.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<>(combo);
					copy.put(prop, value);
					next.add(copy);
				}
			}
			combos = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<>();
		ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
		for (Map<IProperty<?>, Comparable<?>> combo : combos) {
			StateImplementation state = new StateImplementation(blockIn, ImmutableMap.copyOf(combo), table);
			table.put(combo, state);
			states.add(state);
		}
		this.validStates = states.build();
	}
	public IBlockState func_177621_b() {
		return validStates.get(0);
	}
	public String toString() {
		return "BlockStateContainer{block=" + block + ", properties=" + properties + "}";
	}
	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
		private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties, Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
			this.block = block;
			this.properties = properties;
			this.table = table;
		}
		public Collection<IProperty<?>> func_177227_a() {
			return properties.keySet();
		}
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = properties.get(property);
			if (value == null) {
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			}
			return property.func_177699_b().cast(value);
		}
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Comparable<?> current = properties.get(property);
			if (current == null) {
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			}
			if (current.equals(value)) {
				return this;
			}
			if (!property.func_177700_c().contains(value)) {
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
			}
			Map<IProperty<?>, Comparable<?>> key = new HashMap<>(properties);
			key.put(property, value);
			return table.get(key);
		}
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return properties;
		}
		public Block func_177230_c() {
			return block;
		}
		@SuppressWarnings("deprecation")
		public Material func_185904_a() {
			return block.func_149688_o(this);
		}
		@SuppressWarnings("deprecation")
		public IBlockState func_185907_a(Rotation rot) {
			return block.func_185499_a(this, rot);
		}
		@SuppressWarnings("deprecation")
		public IBlockState func_185902_a(Mirror mirror) {
			return block.func_185471_a(this, mirror);
		}
		@SuppressWarnings("deprecation")
		public float func_185887_b(World world, BlockPos pos) {
			return block.func_176195_g(this, world, pos);
		}
		@SuppressWarnings("deprecation")
		public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) {
			return block.func_176221_a(this, world, pos);
		}
		@SuppressWarnings("deprecation")
		public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) {
			return block.func_185496_a(this, world, pos);
		}
		@SuppressWarnings("deprecation")
		public boolean func_185914_p() {
			return block.func_149662_c(this);
		}
		@SuppressWarnings("deprecation")
		public boolean func_185917_h() {
			return block.func_149686_d(this);
		}
		public String toString() {
			StringBuilder builder = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!properties.isEmpty()) {
				builder.append('[');
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : properties.entrySet()) {
					builder.append(builder.charAt(builder.length() - 1) == '[' ? "" : ",").append(entry.getKey().func_177701_a()).append('=').append(entry.getValue());
				}
				builder.append(']');
			}
			return builder.toString();
		}
	}
}
