/*
 * Defines a tiered, placeable backpack block whose item and contents live in a BackpackTileEntity.
 * Only the facing is stored in metadata, while the tank and battery flags are recomputed from the
 * tile entity's backpack through BackpackRenderInfo whenever the actual state is asked for. On the
 * server a click either puts the backpack back into the player's empty hand or opens its GUI
 * through GuiHandler. Item entities touching the block are fed through the same pickup routine
 * used for worn backpacks. Breaking the block drops the held backpack from breakBlock rather than
 * getDrops, and comparators read a fill level from the backpack's input/output inventory.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackRenderInfo;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.IItemHandler;

/**
 * The placed-down form of a backpack.
 * <p>
 * The backpack item is held by a {@link BackpackTileEntity}. Sneak-clicking
 * the block with an empty hand picks the backpack back up; otherwise a click
 * opens it.
 */
public class BackpackBlock extends Block
{
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public static final PropertyBool LEFT_TANK = PropertyBool.func_177716_a( "left_tank" );
	public static final PropertyBool RIGHT_TANK = PropertyBool.func_177716_a( "right_tank" );
	public static final PropertyBool BATTERY = PropertyBool.func_177716_a( "battery" );

	/**
	 * Filled by each constructor, so forTier returns null for a tier whose block was never built,
	 * and building a tier twice replaces the earlier entry.
	 */
	private static final Map<BackpackTier, BackpackBlock> BY_TIER = new EnumMap<>( BackpackTier.class );

	// Bounding box by facing.
	private static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB( 0.203125, 0.0, 0.25, 0.796875, 0.90625, 0.71875 );
	/**
	 * The south and east boxes are the north and west boxes shifted by 1/32 of a block along the
	 * depth axis; all four are centred across the width.
	 */
	private static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB( 0.203125, 0.0, 0.28125, 0.796875, 0.90625, 0.75 );
	private static final AxisAlignedBB WEST_AABB = new AxisAlignedBB( 0.25, 0.0, 0.203125, 0.71875, 0.90625, 0.796875 );
	private static final AxisAlignedBB EAST_AABB = new AxisAlignedBB( 0.28125, 0.0, 0.203125, 0.75, 0.90625, 0.796875 );

	private final BackpackTier tier;

	public BackpackBlock( final BackpackTier tier )
	{
		super( Material.field_151580_n );
		this.tier = tier;
		setRegistryName( "sbackpackslegacy", tier.getRegistryName() );
		func_149663_c( "sbackpackslegacy." + tier.getRegistryName() );
		func_149711_c( 0.8F );
		func_149672_a( SoundType.field_185854_g );
		// The tank and battery flags default to false and are never written to metadata, so they
		// only change through getActualState.
		func_180632_j( field_176227_L.func_177621_b()
				.func_177226_a( FACING, EnumFacing.NORTH )
				.func_177226_a( LEFT_TANK, false )
				.func_177226_a( RIGHT_TANK, false )
				.func_177226_a( BATTERY, false ) );
		BY_TIER.put( tier, this );
	}

	/** The block of a tier. */
	@Nullable
	public static BackpackBlock forTier( final BackpackTier tier )
	{
		return BY_TIER.get( tier );
	}

	public BackpackTier getTier()
	{
		return tier;
	}

	@Override
	@Nonnull
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer( this, new IProperty[] { FACING, LEFT_TANK, RIGHT_TANK, BATTERY } );
	}

	/** Tank / battery visibility, taken from the backpack's live contents. */
	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public IBlockState func_176221_a( @Nonnull IBlockState state, final IBlockAccess worldIn, final BlockPos pos )
	{
		// Any other tile entity or a missing one falls back to BackpackRenderInfo.DEFAULT, so the
		// state can still be built while the tile entity is absent.
		final TileEntity te = worldIn.func_175625_s( pos );
		final BackpackRenderInfo renderInfo = te instanceof BackpackTileEntity ? BackpackRenderInfo.of( ( (BackpackTileEntity) te ).getBackpack() ) : BackpackRenderInfo.DEFAULT;
		return state.func_177226_a( LEFT_TANK, renderInfo.hasLeftTank() )
				.func_177226_a( RIGHT_TANK, renderInfo.hasRightTank() )
				.func_177226_a( BATTERY, renderInfo.hasBattery() );
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public IBlockState func_176203_a( final int meta )
	{
		// Metadata holds only the horizontal index written by getMetaFromState, so the facing
		// round-trips and the other properties reset to their defaults here.
		return func_176223_P().func_177226_a( FACING, EnumFacing.func_176731_b( meta ) );
	}

	@Override
	public int func_176201_c( final IBlockState state )
	{
		return state.func_177229_b( FACING ).func_176736_b();
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public IBlockState func_185499_a( @Nonnull final IBlockState state, final Rotation rot )
	{
		return state.func_177226_a( FACING, rot.func_185831_a( state.func_177229_b( FACING ) ) );
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public IBlockState func_185471_a( @Nonnull final IBlockState state, final Mirror mirrorIn )
	{
		// The mirror is turned into the rotation that maps the current facing onto its mirror
		// image, and that rotation is applied to the whole state.
		return state.func_185907_a( mirrorIn.func_185800_a( state.func_177229_b( FACING ) ) );
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public AxisAlignedBB func_185496_a( final IBlockState state, final IBlockAccess source, final BlockPos pos )
	{
		// NORTH falls to the default branch, which also covers any value the switch does not name.
		switch( state.func_177229_b( FACING ) )
		{
			case SOUTH:
				return SOUTH_AABB;
			case WEST:
				return WEST_AABB;
			case EAST:
				return EAST_AABB;
			default:
				return NORTH_AABB;
		}
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public boolean func_149662_c( final IBlockState state )
	{
		// Not an opaque cube, so the faces of neighbouring blocks are still drawn around the
		// smaller box.
		return false;
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public boolean func_149686_d( final IBlockState state )
	{
		return false;
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public BlockFaceShape func_193383_a( final IBlockAccess worldIn, final IBlockState state, final BlockPos pos, final EnumFacing face )
	{
		return BlockFaceShape.UNDEFINED;
	}

	@SideOnly( Side.CLIENT )
	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@SuppressWarnings( "deprecation" )
	@Override
	@Nonnull
	public EnumPushReaction func_149656_h( final IBlockState state )
	{
		// Pistons break the block instead of moving it, so the tile entity is never carried along
		// by a push.
		return EnumPushReaction.DESTROY;
	}

	@Override
	public boolean hasTileEntity( final IBlockState state )
	{
		return true;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity( @Nonnull final World world, @Nonnull final IBlockState state )
	{
		return new BackpackTileEntity();
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public boolean func_180639_a( final World world, final BlockPos pos, final IBlockState state, final EntityPlayer player, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ )
	{
		// On the client the click is just reported as handled; the pickup or GUI opening happens
		// only on the server.
		if( world.field_72995_K )
		{
			return true;
		}

		// Sneak-clicking with a hand that has no item in it takes the backpack
		// back.
		if( player.func_70093_af() && player.func_184586_b( hand ).func_190926_b() )
		{
			pickUp( world, pos, state, player, hand );
			return true;
		}

		GuiHandler.openBackpack( player, new BackpackContext.Block( pos ) );
		return true;
	}

	private static void pickUp( final World world, final BlockPos pos, final IBlockState state, final EntityPlayer player, final EnumHand hand )
	{
		// Without a backpack tile entity nothing is given back and the block stays in place.
		final BackpackTileEntity te = BackpackTileEntity.at( world, pos );
		if( te == null )
		{
			return;
		}
		final ItemStack backpack = te.removeBackpack();
		// The caller has checked that this hand is empty, so setting it loses no item.
		player.func_184611_a( hand, backpack );
		// A 5-tick cooldown on the backpack item keeps the same click from using the backpack that
		// was just put into the hand.
		player.func_184811_cZ().func_185145_a( backpack.func_77973_b(), 5 );
		// The tile entity was emptied first, so the breakBlock run by this removal finds an empty
		// backpack and drops no second copy.
		world.func_175698_g( pos );
		final SoundType soundType = state.func_177230_c().getSoundType( state, world, pos, player );
		// A null player makes everyone nearby hear it, including the one picking up. With volume
		// 1.0 and pitch 1.0 the sound plays at (1.0 + 1) / 2 = 1.0 volume and 0.8 pitch.
		world.func_184133_a( null, pos, soundType.func_185845_c(), SoundCategory.BLOCKS, ( soundType.func_185843_a() + 1.0F ) / 2.0F, soundType.func_185847_b() * 0.8F );
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public void func_180634_a( final World world, final BlockPos pos, final IBlockState state, final Entity entity )
	{
		// Only live item entities are handled, and only on the server.
		if( world.field_72995_K || !( entity instanceof EntityItem ) || entity.field_70128_L )
		{
			return;
		}
		final BackpackTileEntity te = BackpackTileEntity.at( world, pos );
		final BackpackWrapper wrapper = te == null ? null : te.getBackpackWrapper();
		// A backpack without a contents UUID is skipped.
		if( wrapper == null || wrapper.getContentsUuid() == null )
		{
			return;
		}
		final EntityItem itemEntity = (EntityItem) entity;
		// A copy is passed so that the entity's own stack changes only through the checks below.
		// The null player means no player is credited with the pickup.
		final ItemStack remaining = PlayerBackpacks.runPickupOnBackpack( world, null, itemEntity.func_92059_d().func_77946_l(), wrapper, false );
		// The entity is touched only when something was taken. For a stack of 10 where 4 fit,
		// remaining has 6 and the entity keeps 6; if all 10 fit, the entity is removed.
		if( remaining.func_190916_E() < itemEntity.func_92059_d().func_190916_E() )
		{
			if( remaining.func_190926_b() )
			{
				itemEntity.func_70106_y();
			}
			else
			{
				itemEntity.func_92058_a( remaining );
			}
		}
	}

	@Override
	public void func_180663_b( final World world, @Nonnull final BlockPos pos, @Nonnull final IBlockState state )
	{
		// Drops the backpack the tile entity still holds, if any.
		final BackpackTileEntity te = BackpackTileEntity.at( world, pos );
		// Removing the backpack before super.breakBlock leaves the tile entity empty, so the stack
		// is spawned exactly once.
		if( te != null && !te.getBackpack().func_190926_b() )
		{
			func_180635_a( world, pos, te.removeBackpack() );
		}
		super.func_180663_b( world, pos, state );
	}

	@Override
	public void getDrops( @Nonnull final NonNullList<ItemStack> drops, @Nonnull final IBlockAccess world, @Nonnull final BlockPos pos, @Nonnull final IBlockState state, final int fortune )
	{
		// No drops here; the backpack is dropped when the block is broken.
	}

	@Override
	@Nonnull
	public ItemStack getPickBlock( @Nonnull final IBlockState state, final RayTraceResult target, @Nonnull final World world, @Nonnull final BlockPos pos, final EntityPlayer player )
	{
		// Gives a new stack of the tier's item, carrying none of the placed backpack's contents or
		// upgrades.
		return new ItemStack( BackpackItem.forTier( tier ) );
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public boolean func_149740_M( final IBlockState state )
	{
		return true;
	}

	@SuppressWarnings( "deprecation" )
	@Override
	public int func_180641_l( final IBlockState blockState, final World world, final BlockPos pos )
	{
		final BackpackTileEntity te = BackpackTileEntity.at( world, pos );
		final BackpackWrapper wrapper = te == null ? null : te.getBackpackWrapper();
		if( wrapper == null )
		{
			return 0;
		}
		final IItemHandler handler = wrapper.getInventoryForInputOutput();
		float totalFilled = 0;
		boolean isEmpty = true;
		for( int slot = 0; slot < handler.getSlots(); slot++ )
		{
			final ItemStack stack = handler.getStackInSlot( slot );
			if( !stack.func_190926_b() )
			{
				// Each slot's share is count / (slotLimit × maxStackSize / 64). With a slot limit
				// of 64 and a max stack of 16 that is count / 16, so 8 ender pearls fill half a
				// slot.
				totalFilled += stack.func_190916_E() / ( handler.getSlotLimit( slot ) / ( 64.0f / stack.func_77976_d() ) );
				isEmpty = false;
			}
		}
		final float percentFilled = totalFilled / handler.getSlots();
		// The average share is scaled to 0–14 and one is added when any item is present, so only
		// an empty inventory gives 0. With 10 slots and one full, 0.1 × 14 = 1.4, which floors to
		// 1, plus 1 gives 2.
		return MathHelper.func_76141_d( percentFilled * 14.0F ) + ( isEmpty ? 0 : 1 );
	}
}
