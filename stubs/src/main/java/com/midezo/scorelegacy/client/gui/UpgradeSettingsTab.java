// Library replacement: UpgradeSettingsTab.
package com.midezo.scorelegacy.client.gui;

import com.midezo.scorelegacy.client.gui.controls.Widget;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;

import java.util.*;

public abstract class UpgradeSettingsTab<C extends UpgradeContainerBase<?>> extends Widget {
	protected final C container;
	protected final StorageScreenBase screen;
	protected final String translationPrefix;
	private final List<Widget> hideableChildren = new ArrayList<>();

	protected UpgradeSettingsTab(C container, Position position, StorageScreenBase screen, String translationPrefix) {
		super(position);
		this.container = container;
		this.screen = screen;
		this.translationPrefix = translationPrefix;
	}
	protected <T extends Widget> T addHideableChild(T child) {
		hideableChildren.add(child);
		return child;
	}
	public C getContainer() {
		return container;
	}
	protected void moveSlotsToTab() {
	}
}
