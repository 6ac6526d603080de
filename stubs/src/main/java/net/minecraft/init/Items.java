// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = register("air", new ItemAir());
	public static final Item field_151039_o = register("wooden_pickaxe", new ItemTool("pickaxe", ToolMaterial.WOOD, 1.0F));
	public static final Item field_151050_s = register("stone_pickaxe", new ItemTool("pickaxe", ToolMaterial.STONE, 1.0F));
	public static final Item field_151035_b = register("iron_pickaxe", new ItemTool("pickaxe", ToolMaterial.IRON, 1.0F));
	public static final Item field_151005_D = register("golden_pickaxe", new ItemTool("pickaxe", ToolMaterial.GOLD, 1.0F));
	public static final Item field_151046_w = register("diamond_pickaxe", new ItemTool("pickaxe", ToolMaterial.DIAMOND, 1.0F));
	public static final Item field_151053_p = register("wooden_axe", new ItemTool("axe", ToolMaterial.WOOD, 6.0F));
	public static final Item field_151049_t = register("stone_axe", new ItemTool("axe", ToolMaterial.STONE, 8.0F));
	public static final Item field_151036_c = register("iron_axe", new ItemTool("axe", ToolMaterial.IRON, 7.0F));
	public static final Item field_151006_E = register("golden_axe", new ItemTool("axe", ToolMaterial.GOLD, 6.0F));
	public static final Item field_151056_x = register("diamond_axe", new ItemTool("axe", ToolMaterial.DIAMOND, 5.0F));
	public static final Item field_151038_n = register("wooden_shovel", new ItemTool("shovel", ToolMaterial.WOOD, 1.5F));
	public static final Item field_151051_r = register("stone_shovel", new ItemTool("shovel", ToolMaterial.STONE, 1.5F));
	public static final Item field_151037_a = register("iron_shovel", new ItemTool("shovel", ToolMaterial.IRON, 1.5F));
	public static final Item field_151011_C = register("golden_shovel", new ItemTool("shovel", ToolMaterial.GOLD, 1.5F));
	public static final Item field_151047_v = register("diamond_shovel", new ItemTool("shovel", ToolMaterial.DIAMOND, 1.5F));
	public static final Item field_151041_m = register("wooden_sword", new ItemSword(ToolMaterial.WOOD));
	public static final Item field_151052_q = register("stone_sword", new ItemSword(ToolMaterial.STONE));
	public static final Item field_151040_l = register("iron_sword", new ItemSword(ToolMaterial.IRON));
	public static final Item field_151010_B = register("golden_sword", new ItemSword(ToolMaterial.GOLD));
	public static final Item field_151048_u = register("diamond_sword", new ItemSword(ToolMaterial.DIAMOND));
	public static final Item field_151097_aZ = register("shears", new Item().func_77625_d(1).func_77656_e(238));
	public static final Item field_151032_g = register("arrow", new Item());
	public static final Item field_151044_h = register("coal", new Item().func_77627_a(true));
	public static final Item field_151045_i = register("diamond", new Item());
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_151043_k = register("gold_ingot", new Item());
	public static final Item field_191525_da = register("iron_nugget", new Item());
	public static final Item field_151074_bl = register("gold_nugget", new Item());
	public static final Item field_151055_y = register("stick", new Item());
	public static final Item field_151007_F = register("string", new Item());
	public static final Item field_151116_aA = register("leather", new Item());
	public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
	public static final Item field_151137_ax = register("redstone", new Item());
	public static final Item field_151079_bi = register("ender_pearl", new Item().func_77625_d(16));
	public static final Item field_151156_bN = register("nether_star", new Item());
	/**
	 * Apples, bread, redstone, the ender pearl, the buckets and the bottle are plain Item objects
	 * with no use behaviour, unlike their special classes in the real game.
	 */
	public static final Item field_151034_e = register("apple", new Item());
	public static final Item field_151025_P = register("bread", new Item());
	public static final Item field_151102_aT = register("sugar", new Item());
	public static final Item field_151121_aF = register("paper", new Item());
	public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
	public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
	public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1));
	public static final Item field_151069_bo = register("glass_bottle", new Item());

	static {
		try {
			Class.forName("net.minecraft.init.Blocks", true, Items.class.getClassLoader());
		} catch (ClassNotFoundException ignored) {
		}
		// Every minecraft-namespace block without an item gets a plain ItemBlock, whereas the real
		// game uses special item classes for some blocks such as logs, planks and tall grass.
		for (Block block : Block.field_149771_c) {
			ResourceLocation name = Block.field_149771_c.func_177774_c(block);
			if (name != null && "minecraft".equals(name.func_110624_b()) && Item.field_150901_e.func_82594_a(name) == null) {
				register(name.func_110623_a(), new ItemBlock(block));
			}
		}
	}
	private static Item register(String name, Item item) {
		item.setRegistryName("minecraft", name);
		item.func_77655_b(name);
		Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
