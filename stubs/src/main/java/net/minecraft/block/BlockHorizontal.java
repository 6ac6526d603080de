// Stand-in for Minecraft's BlockHorizontal.
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177713_a("facing", horizontals());

	protected BlockHorizontal(Material material) {
		super(material);
	}
	private static List<EnumFacing> horizontals() {
		List<EnumFacing> list = new ArrayList<>();
		for (EnumFacing facing : EnumFacing.values()) {
			if (facing.func_176736_b() >= 0) {
				list.add(facing);
			}
		}
		return list;
	}
}
