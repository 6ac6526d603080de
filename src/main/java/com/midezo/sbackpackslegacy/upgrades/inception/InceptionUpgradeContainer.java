/*
 * Container side of the inception upgrade tab. It lets the player pick the order in which the
 * backpack's own inventory and those of contained backpacks are processed.
 */
package com.midezo.sbackpackslegacy.upgrades.inception;

import com.midezo.scorelegacy.common.gui.StorageContainerBase;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;
import com.midezo.scorelegacy.inventory.UpgradeHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class InceptionUpgradeContainer extends UpgradeContainerBase<InceptionUpgradeWrapper> {
	private static final String DATA_INVENTORY_ORDER = "inventoryOrder";

	public InceptionUpgradeContainer(int upgradeContainerId, EntityPlayer player, InceptionUpgradeWrapper upgradeWrapper, UpgradeHandler upgradeHandler, StorageContainerBase parent) {
		super(upgradeContainerId, player, upgradeWrapper, upgradeHandler, parent);
	}

	public InventoryOrder getInventoryOrder() {
		return upgradeWrapper.getInventoryOrder();
	}

	public void setInventoryOrder(InventoryOrder inventoryOrder) {
		upgradeWrapper.setInventoryOrder(inventoryOrder);
		// The new order is applied locally first, then sent as its enum name under the shared key
		// for the server side to apply.
		sendDataToServer(() -> {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a(DATA_INVENTORY_ORDER, inventoryOrder.name());
			return data;
		});
	}

	@Override
	public void handleMessage(NBTTagCompound data) {
		// valueOf throws IllegalArgumentException for a name that is not an InventoryOrder
		// constant.
		upgradeWrapper.setInventoryOrder(InventoryOrder.valueOf(data.func_74779_i(DATA_INVENTORY_ORDER)));
	}
}
