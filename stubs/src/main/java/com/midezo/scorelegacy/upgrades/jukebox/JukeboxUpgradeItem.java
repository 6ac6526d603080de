// Library replacement: JukeboxUpgradeItem.
package com.midezo.scorelegacy.upgrades.jukebox;

import com.midezo.scorelegacy.api.UpgradeType;
import com.midezo.scorelegacy.upgrades.UpgradeItemBase;

import net.minecraft.creativetab.CreativeTabs;

public class JukeboxUpgradeItem extends UpgradeItemBase<JukeboxUpgradeWrapper> {
	public static final UpgradeType<JukeboxUpgradeWrapper> TYPE = new UpgradeType<>(JukeboxUpgradeWrapper::new);

	public JukeboxUpgradeItem(String name, CreativeTabs tab) {
		super(name, tab);
	}
	public UpgradeType<JukeboxUpgradeWrapper> getType() {
		return TYPE;
	}
}
