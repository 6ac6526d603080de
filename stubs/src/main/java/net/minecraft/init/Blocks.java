// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	/**
	 * All but the chest are plain Block objects, unlike the real game, which uses block-specific
	 * classes for air, stone, grass, dirt, planks, log and tall grass.
	 */
	public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), null, 0.0F);
	public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e), "pickaxe", 1.5F);
	public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b).func_149672_a(SoundType.field_185850_c), "shovel", 0.6F);
	public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c).func_149672_a(SoundType.field_185849_b), "shovel", 0.5F);
	public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e), "pickaxe", 2.0F);
	public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d).func_149672_a(SoundType.field_185848_a), "axe", 2.0F);
	public static final Block field_150364_r = register("log", new Block(Material.field_151575_d).func_149672_a(SoundType.field_185848_a), "axe", 2.0F);
	public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l).func_149672_a(SoundType.field_185850_c), null, 0.0F);
	public static final Block field_150486_ae = register("chest", new BlockChest().func_149672_a(SoundType.field_185848_a), "axe", 2.5F);

	private static Block register(String name, Block block, String tool, float hardness) {
		block.func_149711_c(hardness);
		block.func_149663_c(name);
		if (tool != null) {
			block.setHarvestLevel(tool, 0);
		}
		block.setRegistryName("minecraft", name);
		Block.field_149771_c.func_82595_a(new ResourceLocation("minecraft", name), block);
		return block;
	}
}
