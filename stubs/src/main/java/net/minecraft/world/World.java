// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	protected MapStorage field_72988_C = new MapStorage();
	protected MapStorage perWorldStorage = new MapStorage();
	private final Map<Long, IBlockState> states = new HashMap<>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<>();
	private final Map<Integer, Entity> entitiesById = new HashMap<>();
	private final Set<Long> unloaded = new HashSet<>();
	private long totalWorldTime;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}
	private static long key(BlockPos pos) {
		return ((long) pos.func_177958_n() & 0x3FFFFFFL) << 38 | ((long) pos.func_177956_o() & 0xFFFL) << 26 | ((long) pos.func_177952_p() & 0x3FFFFFFL);
	}
	private static boolean isValid(BlockPos pos) {
		return Math.abs(pos.func_177958_n()) < 30000000 && Math.abs(pos.func_177952_p()) < 30000000 && pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}
	public void setUnloaded(BlockPos pos) {
		unloaded.add(key(pos));
	}
	public boolean func_175667_e(BlockPos pos) {
		return isValid(pos) && !unloaded.contains(key(pos));
	}
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = isValid(pos) ? states.get(key(pos)) : null;
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}
	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}
	/**
	 * flags is ignored, and no neighbours, clients or lighting are updated here, unlike Minecraft.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		if (!func_175667_e(pos)) {
			return false;
		}
		IBlockState oldState = func_180495_p(pos);
		if (oldState == newState) {
			return false;
		}
		Block oldBlock = oldState.func_177230_c();
		Block newBlock = newState.func_177230_c();
		if (newBlock == Blocks.field_150350_a) {
			states.remove(key(pos));
		} else {
			states.put(key(pos), newState);
		}
		if (!field_72995_K && oldBlock != newBlock) {
			oldBlock.func_180663_b(this, pos, oldState);
		}
		TileEntity oldTe = func_175625_s(pos);
		if (oldTe != null && oldTe.shouldRefresh(this, pos, oldState, newState)) {
			func_175713_t(pos);
		}
		if (newBlock.hasTileEntity(newState) && func_175625_s(pos) == null) {
			TileEntity te = newBlock.createTileEntity(this, newState);
			if (te != null) {
				func_175690_a(pos, te);
			}
		}
		return true;
	}
	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(key(pos));
	}
	public void func_175690_a(BlockPos pos, TileEntity te) {
		if (te == null || !isValid(pos)) {
			return;
		}
		IBlockState state = func_180495_p(pos);
		if (!state.func_177230_c().hasTileEntity(state)) {
			return;
		}
		te.func_145834_a(this);
		te.func_174878_a(pos);
		TileEntity old = tileEntities.put(key(pos), te);
		if (old != null && old != te) {
			old.func_145843_s();
		}
		te.func_145829_t();
	}
	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(key(pos));
		if (te != null) {
			te.func_145843_s();
		}
	}
	public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing side, Entity placer) {
		// Checks only that the spot is loaded and replaceable; block, side, placer and the
		// collision flag are ignored, unlike Minecraft's.
		return func_175667_e(pos) && func_180495_p(pos).func_177230_c().func_176200_f(this, pos);
	}
	public boolean func_72838_d(Entity entity) {
		if (!field_72995_K && entity.getClass() == EntityItem.class) {
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			if (!stack.func_190926_b() && stack.func_77973_b().hasCustomEntity(stack)) {
				Entity replacement = stack.func_77973_b().createEntity(this, entity, stack);
				if (replacement != null) {
					entity.func_70106_y();
					return func_72838_d(replacement);
				}
			}
		}
		entity.field_70170_p = this;
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
			field_73010_i.add((EntityPlayer) entity);
		}
		if (!field_72996_f.contains(entity)) {
			field_72996_f.add(entity);
		}
		entitiesById.put(entity.func_145782_y(), entity);
		// Always succeeds; Minecraft's version can refuse, for example when the chunk is not
		// loaded or the join-world event is cancelled.
		return true;
	}
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
		entitiesById.remove(entity.func_145782_y());
	}
	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}
	public long func_82737_E() {
		return totalWorldTime;
	}
	public void setTotalWorldTime(long time) {
		this.totalWorldTime = time;
	}
	public MapStorage func_175693_T() {
		return field_72988_C;
	}
	public MinecraftServer func_73046_m() {
		return null;
	}
	/**
	 * This and the three methods below do nothing; Minecraft's versions notify the world's event
	 * listeners.
	 */
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
	public void func_175704_b(BlockPos from, BlockPos to) {
	}
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

}
