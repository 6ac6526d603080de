package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.ModConfig;
import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.sbackpackslegacy.upgrades.inception.InceptionUpgradeItem;
import com.midezo.scorelegacy.inventory.StorageContents;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import java.util.UUID;

import net.minecraft.item.ItemStack;

/**
 * The backpack policy for {@link StorageContents}: non-backpack items are
 * always accepted, while backpacks are only accepted when the Inception
 * upgrade is installed and never into the backpack they hold.
 */
public final class BackpackContentsPolicy implements StorageContents.Policy
{
	public static final BackpackContentsPolicy INSTANCE = new BackpackContentsPolicy();

	private BackpackContentsPolicy()
	{
	}

	@Override
	public boolean isItemValid( final StorageContents contents, final int slot, final ItemStack stack )
	{
		// Only backpack items face the checks below; everything else passes.
		if( !( stack.func_77973_b() instanceof BackpackItem ) )
		{
			return true;
		}

		final UpgradeHandler upgrades = contents.getExistingUpgradeHandler();
		if( upgrades == null || !upgrades.hasUpgrade( InceptionUpgradeItem.TYPE ) )
		{
			return false;
		}
		
		final BackpackWrapper inserted = CapabilityBackpackWrapper.get( stack );
		if( inserted == null )
		{
			return false;
		}
		final UUID insertedUuid = inserted.getContentsUuid();
		// Refuses a backpack into its own contents, which would nest it inside itself.
		if( insertedUuid != null && insertedUuid.equals( contents.getUuid() ) )
		{
			return false;
		}
		
		// A backpack with contents that carries its own Inception upgrade is
		// refused.
		return insertedUuid == null || !inserted.getUpgradeHandler().hasUpgrade( InceptionUpgradeItem.TYPE );
	}

	@Override
	public String[] getNonStackableItems()
	{
		return ModConfig.upgrades.nonStackableItems;
	}
}
