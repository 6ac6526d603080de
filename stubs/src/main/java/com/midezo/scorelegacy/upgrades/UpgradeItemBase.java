// Library replacement: UpgradeItemBase.
package com.midezo.scorelegacy.upgrades;

import com.midezo.scorelegacy.api.*;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.*;

public abstract class UpgradeItemBase<W extends IUpgradeWrapper> extends Item {
	protected UpgradeItemBase(String name, CreativeTabs tab) {
		ModContainer mod = Loader.instance().activeModContainer();
		String modId = mod == null ? "minecraft" : mod.getModId();
		setRegistryName(modId, name);
		func_77655_b(modId + "." + name);
		func_77637_a(tab);
		func_77625_d(1);
	}
	public abstract UpgradeType<W> getType();
}
