// Stand-in for Baubles' IBauble.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
	BaubleType getBaubleType(ItemStack itemstack);

	default void onWornTick(ItemStack itemstack, EntityLivingBase player) {
	}
	default void onEquipped(ItemStack itemstack, EntityLivingBase player) {
	}
	default boolean willAutoSync(ItemStack itemstack, EntityLivingBase player) {
		return false;
	}
}
