// Library replacement: XpPumpUpgradeItem.
package com.midezo.scorelegacy.upgrades.xppump;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.config.XpPumpUpgradeConfig;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class XpPumpUpgradeItem extends UpgradeItemBase<XpPumpUpgradeWrapper> {
	public static final UpgradeType<XpPumpUpgradeWrapper> TYPE = new UpgradeType<>(XpPumpUpgradeWrapper::new);

	public XpPumpUpgradeItem(String name, CreativeTabs tab, XpPumpUpgradeConfig config) {
		super(name, tab);
	}
	public UpgradeType<XpPumpUpgradeWrapper> getType() {
		return TYPE;
	}
}
