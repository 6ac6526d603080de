// Library replacement: FilterLogicControl.
package com.midezo.scorelegacy.client.gui.filter;

import com.midezo.scorelegacy.client.gui.StorageScreenBase;
import com.midezo.scorelegacy.client.gui.controls.Widget;
import com.midezo.scorelegacy.client.gui.utils.Position;
import com.midezo.scorelegacy.upgrades.FilterLogicContainerBase;

public class FilterLogicControl extends Widget {
	protected final StorageScreenBase screen;
	protected final FilterLogicContainerBase<?, ?> container;
	protected final int slotsInRow;

	public FilterLogicControl(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
		super(position);
		this.screen = screen;
		this.container = container;
		this.slotsInRow = slotsInRow;
	}
	public static class Basic extends FilterLogicControl {
		public Basic(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
			super(screen, position, container, slotsInRow);
		}
	}
	public static class Advanced extends FilterLogicControl {
		public Advanced(StorageScreenBase screen, Position position, FilterLogicContainerBase<?, ?> container, int slotsInRow) {
			super(screen, position, container, slotsInRow);
		}
	}
}
