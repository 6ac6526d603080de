// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final EnumHand hand;
	private final BlockPos pos;
	private final EnumFacing face;
	/**
	 * Nothing reads this back here, while Forge offers getCancellationResult.
	 */
	private EnumActionResult cancellationResult = EnumActionResult.PASS;

	private PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
			super(player, hand, new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v), null);
			this.target = target;
		}
		public Entity getTarget() {
			return target;
		}
	}
	@Cancelable
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face) {
			super(player, EnumHand.MAIN_HAND, pos, face);
		}
	}
	public EnumHand getHand() {
		return hand;
	}
	public BlockPos getPos() {
		return pos;
	}
	public void setCancellationResult(EnumActionResult result) {
		cancellationResult = result;
	}
}
