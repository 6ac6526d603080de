// Library replacement: CoreUpgradeTabs.
package com.midezo.scorelegacy.client.gui.upgrades;

import com.midezo.scorelegacy.client.gui.*;
import com.midezo.scorelegacy.client.gui.filter.FilterLogicControl;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.common.gui.UpgradeContainerBase;
import com.midezo.scorelegacy.upgrades.*;
import com.midezo.scorelegacy.upgrades.compacting.CompactingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.feeding.FeedingUpgradeContainer;
import com.midezo.scorelegacy.upgrades.filter.FilterUpgradeContainer;
import com.midezo.scorelegacy.upgrades.magnet.MagnetUpgradeContainer;
import com.midezo.scorelegacy.upgrades.voiding.VoidUpgradeContainer;

public final class CoreUpgradeTabs {
	private CoreUpgradeTabs() {
	}
	public abstract static class FilteredTab<C extends UpgradeContainerBase<?>> extends UpgradeSettingsTab<C> {
		protected FilterLogicControl filterLogicControl;

		protected FilteredTab(C container, Position position, StorageScreenBase screen, String translationPrefix) {
			super(container, position, screen, translationPrefix);
		}
		protected FilterLogicControl addFilterLogicControl(FilterLogicContainerBase<?, ?> filterLogicContainer, boolean advanced, int slotsInRow) {
			Position controlPosition = new Position(x + 3, y + 24);
			filterLogicControl = addHideableChild(advanced ?
					new FilterLogicControl.Advanced(screen, controlPosition, filterLogicContainer, slotsInRow) :
					new FilterLogicControl.Basic(screen, controlPosition, filterLogicContainer, slotsInRow));
			return filterLogicControl;
		}
	}

	public static class ContentsTab extends FilteredTab<ContentsFilteredUpgradeContainer<?>> {
		public ContentsTab(ContentsFilteredUpgradeContainer<?> container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
	public static class FilterTab extends FilteredTab<FilterUpgradeContainer<?>> {
		public FilterTab(FilterUpgradeContainer<?> container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
	public static class MagnetTab extends FilteredTab<MagnetUpgradeContainer> {
		public MagnetTab(MagnetUpgradeContainer container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
	public static class VoidTab extends FilteredTab<VoidUpgradeContainer> {
		public VoidTab(VoidUpgradeContainer container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
	public static class FeedingTab extends FilteredTab<FeedingUpgradeContainer> {
		public FeedingTab(FeedingUpgradeContainer container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
	public static class CompactingTab extends FilteredTab<CompactingUpgradeContainer> {
		public CompactingTab(CompactingUpgradeContainer container, Position position, StorageScreenBase screen, String translationPrefix, boolean advanced, int slotsInRow) {
			super(container, position, screen, translationPrefix);
			addFilterLogicControl(container.getFilterLogicContainer(), advanced, slotsInRow);
		}
	}
}
