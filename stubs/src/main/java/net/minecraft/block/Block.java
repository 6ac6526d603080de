// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.*;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.*;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
	protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected static final Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected float field_149782_v;
	protected final BlockStateContainer field_176227_L;
	private IBlockState field_176228_M;
	private String field_149770_b = "";
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[0]);
	}
	public BlockStateContainer func_176194_O() {
		return field_176227_L;
	}
	protected final void func_180632_j(IBlockState state) {
		this.field_176228_M = state;
	}
	public final IBlockState func_176223_P() {
		return field_176228_M;
	}
	@Deprecated
	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}
	/**
	 * Always returns 0 in this stub, unlike Minecraft's Block, which returns 0 only for a block
	 * whose state has no properties and throws IllegalArgumentException otherwise; a subclass with
	 * properties must override it to store its state.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}
	@Deprecated
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state;
	}
	@Deprecated
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}
	@Deprecated
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return state;
	}
	@Deprecated
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}
	@Deprecated
	public boolean func_149662_c(IBlockState state) {
		return true;
	}
	@Deprecated
	public boolean func_149686_d(IBlockState state) {
		return true;
	}
	@Deprecated
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}
	@Deprecated
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.NORMAL;
	}
	@Deprecated
	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}
	public Block func_149663_c(String key) {
		this.field_149770_b = key;
		return this;
	}
	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		return this;
	}
	@Deprecated
	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		return field_149782_v;
	}
	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}
	@Deprecated
	public SoundType func_185467_w() {
		return field_149762_H;
	}
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
		return func_185467_w();
	}
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
		return field_149764_J.func_76222_j();
	}
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a() == Material.field_151579_a;
	}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
	}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state)) {
			world.func_175713_t(pos);
		}
	}
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}
	/**
	 * Adds at most one stack, of count 1 and damage 0, in this stub. Minecraft's version adds one
	 * item for each unit of the dropped quantity and takes the damage from the block's
	 * dropped-damage value.
	 */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item item = func_180660_a(state, world instanceof World ? ((World) world).field_73012_v : RANDOM, fortune);
		if (item != null) {
			ItemStack stack = new ItemStack(item);
			if (!stack.func_190926_b()) {
				drops.add(stack);
			}
		}
	}
	/**
	 * Leaves out the doTileDrops game rule check and the block-snapshot restore check that
	 * Minecraft makes. Here an item spawns whenever the world is server-side and the stack is
	 * non-empty.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (world.field_72995_K || stack.func_190926_b()) {
			return;
		}
		double x = pos.func_177958_n() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double y = pos.func_177956_o() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double z = pos.func_177952_p() + world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		EntityItem entity = new EntityItem(world, x, y, z, stack);
		entity.func_174869_p();
		world.func_72838_d(entity);
	}
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(Item.func_150898_a(this));
	}
	@Deprecated
	public boolean func_149740_M(IBlockState state) {
		return false;
	}
	@Deprecated
	public int func_180641_l(IBlockState state, World world, BlockPos pos) {
		return 0;
	}
	public boolean hasTileEntity(IBlockState state) {
		return false;
	}
	public TileEntity createTileEntity(World world, IBlockState state) {
		return null;
	}
	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}
	public String getHarvestTool(IBlockState state) {
		return harvestTool;
	}
	public int getHarvestLevel(IBlockState state) {
		return harvestLevel;
	}
	public boolean isToolEffective(String type, IBlockState state) {
		return type != null && type.equals(getHarvestTool(state));
	}
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
