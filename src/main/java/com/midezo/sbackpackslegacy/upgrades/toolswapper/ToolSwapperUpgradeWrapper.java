/*
 * Tool swapper upgrade that handles block clicks, block and entity interactions, and entity
 * attacks. In each case it tries to put the best fitting item from the storage into the player's
 * main hand. Block events use the block's harvest tool and harvest level and rate candidates by
 * their speed on that block state. Entity events rate candidates by their summed main-hand attack
 * damage modifiers. The item's key-press flag answers both can-process checks, and its filter flag
 * decides whether the filter logic applies. All paths end in trySwap, which does the exchange with
 * the storage.
 */
package com.midezo.sbackpackslegacy.upgrades.toolswapper;

import com.midezo.sbackpackslegacy.backpack.BackpackItem;
import com.midezo.scorelegacy.api.IAttackEntityResponseUpgrade;
import com.midezo.scorelegacy.api.IBlockClickResponseUpgrade;
import com.midezo.scorelegacy.api.IBlockToolSwapUpgrade;
import com.midezo.scorelegacy.api.IEntityToolSwapUpgrade;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;
import com.midezo.scorelegacy.util.IItemHandlerSimpleInserter;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ToolSwapperUpgradeWrapper extends UpgradeWrapperBase<ToolSwapperUpgradeWrapper, ToolSwapperUpgradeItem>
		implements IBlockToolSwapUpgrade, IEntityToolSwapUpgrade, IBlockClickResponseUpgrade, IAttackEntityResponseUpgrade {
	private final ToolSwapperFilterLogic filterLogic;

	public ToolSwapperUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		filterLogic = new ToolSwapperFilterLogic(upgrade, upgradeSaveHandler);
	}

	public ToolSwapperFilterLogic getFilterLogic() {
		return filterLogic;
	}

	@Override
	public boolean canProcessBlockInteract() {
		return upgradeItem.shouldSwapToolOnKeyPress();
	}

	@Override
	public boolean onBlockInteract(World world, BlockPos pos, IBlockState blockState, EntityPlayer player) {
		return trySwapToolFor(player, blockState);
	}

	@Override
	public boolean onBlockClick(EntityPlayer player, BlockPos pos) {
		return trySwapToolFor(player, player.field_70170_p.func_180495_p(pos));
	}

	@Override
	public boolean canProcessEntityInteract() {
		return upgradeItem.shouldSwapToolOnKeyPress();
	}

	@Override
	public boolean onEntityInteract(World world, Entity entity, EntityPlayer player) {
		return trySwapWeapon(player);
	}

	@Override
	public boolean onAttackEntity(EntityPlayer player) {
		return trySwapWeapon(player);
	}

	private boolean trySwapToolFor(EntityPlayer player, IBlockState state) {
		String toolType = state.func_177230_c().getHarvestTool(state);
		// Blocks with no harvest tool cause no swap, so the held item is left as it is.
		if (toolType == null) {
			return false;
		}
		// A candidate must have the block's tool type, a harvest level at least the block's, and
		// pass that tool type's filter. For example, a block needing level 2 rejects a level 1
		// pickaxe. Passing candidates are rated by their speed on this state.
		return trySwap(player, stack -> ToolTypes.of(stack).contains(toolType)
				&& stack.func_77973_b().getHarvestLevel(stack, toolType, player, state) >= state.func_177230_c().getHarvestLevel(state) && matchesToolFilter(stack, toolType), stack -> stack.func_150997_a(state));
	}

	private boolean trySwapWeapon(EntityPlayer player) {
		// Items whose main-hand damage modifiers sum to zero or less never count as weapons, held
		// or stored.
		return trySwap(player, stack -> getAttackDamage(stack) > 0 && matchesWeaponFilter(stack), ToolSwapperUpgradeWrapper::getAttackDamage);
	}

	private boolean matchesToolFilter(ItemStack stack, String toolType) {
		// Without the filter flag on the item, the stored filters are ignored even if some are
		// set.
		return !upgradeItem.hasFilters() || filterLogic.matchesToolFilter(stack, toolType);
	}

	private boolean matchesWeaponFilter(ItemStack stack) {
		return !upgradeItem.hasFilters() || filterLogic.matchesWeaponFilter(stack);
	}

	// Puts the backpack's best fitting item in the main hand when it beats the held one; the held item goes into the backpack.
	private boolean trySwap(EntityPlayer player, Predicate<ItemStack> fits, ToDoubleFunction<ItemStack> rating) {
		ItemStack held = player.func_184614_ca();
		// A backpack in the main hand blocks every swap.
		if (held.func_77973_b() instanceof BackpackItem) {
			return false;
		}
		boolean heldFits = !held.func_190926_b() && fits.test(held);
		// The held item sets the bar only when it fits, and otherwise any fitting stored item
		// beats negative infinity. Only a strictly higher rating wins, so a stored item rated 8.0
		// does not replace a held one rated 8.0, and among equal stored items the lowest slot is
		// kept.
		double bestRating = heldFits ? rating.applyAsDouble(held) : Double.NEGATIVE_INFINITY;
		IItemHandlerSimpleInserter inventory = storageWrapper.getInventoryForUpgradeProcessing();
		int bestSlot = -1;
		for (int slot = 0; slot < inventory.getSlots(); slot++) {
			ItemStack stack = inventory.getStackInSlot(slot);
			if (stack.func_190926_b() || !fits.test(stack)) {
				continue;
			}
			double stackRating = rating.applyAsDouble(stack);
			if (stackRating > bestRating) {
				bestRating = stackRating;
				bestSlot = slot;
			}
		}
		if (bestSlot < 0) {
			// With nothing better stored, the result is true only when the held item already fits.
			return heldFits;
		}
		// The whole stored stack is extracted before the room check, so the slot it leaves can
		// take the held item.
		ItemStack tool = inventory.extractItem(bestSlot, inventory.getStackInSlot(bestSlot).func_77976_d(), false);
		if (!inventory.insertItem(held, true).func_190926_b()) {
			// If the held item has no room, the tool goes back into its own slot and the hand is
			// left unchanged.
			inventory.insertItem(bestSlot, tool, false);
			return heldFits;
		}
		inventory.insertItem(held, false);
		// The held item is inserted into storage before the hand is replaced, so it is not lost.
		player.func_184611_a(EnumHand.MAIN_HAND, tool);
		return true;
	}

	private static double getAttackDamage(ItemStack stack) {
		double damage = 0;
		// All main-hand attack damage modifier amounts are added up, whatever their operation. For
		// example, a single modifier of 6 rates 6.
		for (AttributeModifier modifier : stack.func_111283_C(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
			damage += modifier.func_111164_d();
		}
		return damage;
	}
}
