package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.common.gui.BackpackContext;
import com.midezo.sbackpackslegacy.common.gui.GuiHandler;
import com.midezo.scorelegacy.api.IAttackEntityResponseUpgrade;
import com.midezo.scorelegacy.api.IBlockClickResponseUpgrade;
import com.midezo.scorelegacy.api.IItemHandlerInteractionUpgrade;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Player events for backpacks: opening another player's backpack, upgrade
 * dispatch on clicks and attacks, and item pickup into worn backpacks.
 */
@Mod.EventBusSubscriber( modid = "sbackpackslegacy" )
public final class BackpackEvents
{
	/** Cosine bound of the cone behind the wearer from which another player's backpack can be opened. */
	private static final double BEHIND_COS = 0.26;

	private BackpackEvents()
	{
	}

	@SubscribeEvent
	public static void onEntityInteract( final PlayerInteractEvent.EntityInteract event )
	{
		// Only the main hand is handled, so one click does not open the screen twice.
		if( !ModConfig.allowOpeningOtherPlayerBackpacks || event.getHand() != EnumHand.MAIN_HAND || !( event.getTarget() instanceof EntityPlayer ) )
		{
			return;
		}
		final EntityPlayer opener = event.getEntityPlayer();
		final EntityPlayer wearer = (EntityPlayer) event.getTarget();
		if( opener.func_175149_v() || WornBackpack.find( wearer ) == null || !isBehind( opener, wearer ) )
		{
			return;
		}
		// Cancelled on both sides so the client also treats the click as consumed, while only the
		// server opens the screen.
		event.setCanceled( true );
		event.setCancellationResult( EnumActionResult.SUCCESS );
		if( !opener.field_70170_p.field_72995_K )
		{
			GuiHandler.openBackpack( opener, new BackpackContext.AnotherPlayer( wearer.func_145782_y() ) );
		}
	}

	/**
	 * Whether the opener stands within the rear-facing cone of the wearer,
	 * tested on the horizontal plane.
	 */
	private static boolean isBehind( final EntityPlayer opener, final EntityPlayer wearer )
	{
		final double dx = opener.field_70165_t - wearer.field_70165_t;
		final double dz = opener.field_70161_v - wearer.field_70161_v;
		final double length = Math.sqrt( dx * dx + dz * dz );
		// Players at almost the same horizontal position have no usable direction and are never
		// counted as behind.
		if( length < 1.0e-4 )
		{
			return false;
		}
		// Body yaw in degrees to radians; (-sin, cos) is the wearer's horizontal facing.
		final float yaw = wearer.field_70761_aq * 0.017453292F;
		final double facingX = -MathHelper.func_76126_a( yaw );
		final double facingZ = MathHelper.func_76134_b( yaw );
		// The cosine is at most -0.26, so the opener must be within roughly 75 degrees of directly
		// behind the wearer.
		return ( dx * facingX + dz * facingZ ) / length <= -BEHIND_COS;
	}

	@SubscribeEvent
	public static void onLeftClickBlock( final PlayerInteractEvent.LeftClickBlock event )
	{
		final EntityPlayer player = event.getEntityPlayer();
		if( player.field_70170_p.field_72995_K )
		{
			return;
		}
		final BlockPos pos = event.getPos();
		// Returning true stops the walk over further backpacks, so at most one upgrade handles a
		// click.
		PlayerBackpacks.forEach( player, wrapper -> {
			for( final IBlockClickResponseUpgrade upgrade : wrapper.getUpgradeHandler().getWrappersThatImplement( IBlockClickResponseUpgrade.class ) )
			{
				if( upgrade.onBlockClick( player, pos ) )
				{
					return true;
				}
			}
			return false;
		} );
	}

	@SubscribeEvent
	public static void onAttackEntity( final AttackEntityEvent event )
	{
		final EntityPlayer player = event.getEntityPlayer();
		if( player.field_70170_p.field_72995_K )
		{
			return;
		}
		PlayerBackpacks.forEach( player, wrapper -> {
			for( final IAttackEntityResponseUpgrade upgrade : wrapper.getUpgradeHandler().getWrappersThatImplement( IAttackEntityResponseUpgrade.class ) )
			{
				if( upgrade.onAttackEntity( player ) )
				{
					return true;
				}
			}
			return false;
		} );
	}

	/**
	 * Picks an arriving item up into the player's backpacks, but only when the
	 * whole stack fits into them.
	 */
	@SubscribeEvent
	public static void onItemPickup( final EntityItemPickupEvent event )
	{
		final EntityItem itemEntity = event.getItem();
		final EntityPlayer player = event.getEntityPlayer();
		if( itemEntity.func_92059_d().func_190926_b() || player.field_70170_p.field_72995_K )
		{
			return;
		}
		final World world = player.field_70170_p;
		// Simulate first; the pickup only happens if nothing would be left over.
		final ItemStack[] simulated = { itemEntity.func_92059_d().func_77946_l() };
		PlayerBackpacks.forEach( player, wrapper -> {
			// The simulated remainder carries over, so the stack may be split across several
			// backpacks; the test passes only when all backpacks together fit it.
			simulated[0] = PlayerBackpacks.runPickupOnBackpack( world, null, simulated[0], wrapper, true );
			return simulated[0].func_190926_b();
		} );
		// Any leftover means nothing is taken and vanilla pickup proceeds unchanged.
		if( !simulated[0].func_190926_b() )
		{
			return;
		}
		final ItemStack[] remaining = { itemEntity.func_92059_d().func_77946_l() };
		PlayerBackpacks.forEach( player, wrapper -> {
			// Pickup upgrades that share room can leave part of what the simulation placed.
			remaining[0] = PlayerBackpacks.runPickupOnBackpack( world, player, remaining[0], wrapper, false );
			return remaining[0].func_190926_b();
		} );
		// A remainder stays on the entity for vanilla pickup.
		if( !remaining[0].func_190926_b() )
		{
			itemEntity.func_92058_a( remaining[0] );
			return;
		}
		// The entity is emptied and killed, and the event cancelled, so vanilla pickup cannot add
		// a second copy to the inventory.
		itemEntity.func_92058_a( ItemStack.field_190927_a );
		itemEntity.func_70106_y();
		event.setCanceled( true );
	}

	/**
	 * Lets a backpack upgrade do its thing when a backpack is used on an
	 * inventory block.
	 *
	 * @return Whether an upgrade consumed the interaction.
	 */
	public static boolean tryInventoryInteraction( final World world, final BlockPos pos, final EnumFacing face, final ItemStack backpack, final EntityPlayer player )
	{
		final TileEntity te = world.func_175625_s( pos );
		if( te == null || !te.hasCapability( CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face ) )
		{
			return false;
		}
		final IItemHandler itemHandler = te.getCapability( CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face );
		final BackpackWrapper wrapper = CapabilityBackpackWrapper.get( backpack );
		if( itemHandler == null || wrapper == null )
		{
			return false;
		}
		// The client reports the interaction as handled once a handler and wrapper exist, without
		// running the upgrades.
		if( world.field_72995_K )
		{
			return true;
		}
		if( wrapper.getContentsUuid() == null )
		{
			return false;
		}
		final List<IItemHandlerInteractionUpgrade> upgrades = wrapper.getUpgradeHandler().getWrappersThatImplement( IItemHandlerInteractionUpgrade.class );
		if( upgrades.isEmpty() )
		{
			return false;
		}
		// Every matching upgrade runs; none can stop the others.
		upgrades.forEach( upgrade -> upgrade.onHandlerInteract( itemHandler, player ) );
		return true;
	}
}
