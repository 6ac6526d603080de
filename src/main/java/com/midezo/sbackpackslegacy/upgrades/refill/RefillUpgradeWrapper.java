/*
 * Ticked upgrade that tops up a player's main inventory from the storage, one filter stack at a
 * time. tick acts only for a player outside cooldown, passes each non-empty filter slot to refill,
 * then starts a new cooldown. refill measures the shortfall and simulates taking it from the
 * storage before moving real items. Only then does it insert into the player inventory, either
 * into one matching slot or spread across the whole inventory.
 */
package com.midezo.sbackpackslegacy.upgrades.refill;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.scorelegacy.api.IStorageWrapper;
import com.midezo.scorelegacy.api.ITickableUpgrade;
import com.midezo.scorelegacy.upgrades.FilterItemStackHandler;
import com.midezo.scorelegacy.upgrades.FilterLogic;
import com.midezo.scorelegacy.upgrades.IFilteredUpgrade;
import com.midezo.scorelegacy.upgrades.UpgradeWrapperBase;
import com.midezo.scorelegacy.util.InventoryHelper;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public class RefillUpgradeWrapper extends UpgradeWrapperBase<RefillUpgradeWrapper, RefillUpgradeItem> implements IFilteredUpgrade, ITickableUpgrade {
	/**
	 * Passed to setCooldown after each full pass, so later ticks return early until isInCooldown
	 * stops reporting true.
	 */
	private static final int COOLDOWN = 5;

	private final FilterLogic filterLogic;

	public RefillUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
		// The slot count comes from the refill config, and setAllowByDefault is applied here
		// before any tick reads the filters.
		filterLogic = new FilterLogic(upgrade, upgradeSaveHandler, ModConfig.upgrades.refill.filterSlots);
		filterLogic.setAllowByDefault();
	}

	@Override
	public FilterLogic getFilterLogic() {
		return filterLogic;
	}

	@Override
	public void tick(@Nullable EntityLivingBase entity, World world, BlockPos pos) {
		// A null entity also fails the instanceof check, so storage ticked without a holder does
		// nothing and leaves the cooldown unset.
		if (!(entity instanceof EntityPlayer) || isInCooldown(world)) {
			return;
		}

		PlayerMainInvWrapper playerInventory = new PlayerMainInvWrapper(((EntityPlayer) entity).field_71071_by);
		FilterItemStackHandler filters = filterLogic.getFilterHandler();

		for (int slot = 0; slot < filters.getSlots(); slot++) {
			ItemStack filter = filters.getStackInSlot(slot);
			if (filter.func_190926_b()) {
				continue;
			}
			refill(playerInventory, filter);
		}
		setCooldown(world, COOLDOWN);
	}

	private void refill(IItemHandler playerInventory, ItemStack filter) {
		// Shortfall is measured against filter.func_77976_d() as the target amount; zero means the
		// player already holds enough, and nothing is touched.
		int missingCount = InventoryHelper.getCountMissingInHandler(playerInventory, filter, filter.func_77976_d());
		if (missingCount == 0) {
			return;
		}

		IItemHandler backpackInventory = storageWrapper.getInventoryForUpgradeProcessing();
		ItemStack toMove = filter.func_77946_l();
		toMove.func_190920_e(missingCount);
		// The simulated extraction (true) only probes what the storage can supply; the storage
		// stays unchanged until a later call passes false.
		ItemStack extracted = InventoryHelper.extractFromInventory(toMove, backpackInventory, true);

		if (extracted.func_190926_b()) {
			return;
		}

		// Example: with func_77976_d() at 64 and 10 missing, 10 < 64 takes this branch, and the
		// real extraction goes into the first player slot whose stack can merge with it. With 64
		// missing, the else branch spreads the items over the whole inventory.
		if (missingCount < filter.func_77976_d()) {
			for (int slot = 0; slot < playerInventory.getSlots(); ++slot) {
				if (ItemHandlerHelper.canItemStacksStack(playerInventory.getStackInSlot(slot), extracted)) {
					playerInventory.insertItem(slot, InventoryHelper.extractFromInventory(extracted, backpackInventory, false), false);
					return;
				}
			}
		} else {
			// Insertion is simulated first; if the remainder equals the offer, nothing fits, and
			// the method stops without extracting from the storage.
			ItemStack remaining = InventoryHelper.insertIntoInventory(extracted, playerInventory, true);
			if (remaining.func_190916_E() == extracted.func_190916_E()) {
				return;
			}
			// The request shrinks to what fit, e.g. 20 offered with 5 left over moves 15, so the
			// real extraction matches what the simulation placed.
			toMove.func_190920_e(extracted.func_190916_E() - remaining.func_190916_E());
			InventoryHelper.insertIntoInventory(InventoryHelper.extractFromInventory(toMove, backpackInventory, false), playerInventory, false);
		}
	}
}
