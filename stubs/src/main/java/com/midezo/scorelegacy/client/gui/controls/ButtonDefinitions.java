// Library replacement: ButtonDefinitions.
package com.midezo.scorelegacy.client.gui.controls;

import java.util.Map;

public final class ButtonDefinitions {
	private ButtonDefinitions() {
	}
	public static <T> ButtonDefinition.Toggle<T> createToggleButtonDefinition(Map<T, Icon> stateIcons) {
		return new ButtonDefinition.Toggle<>(stateIcons);
	}
	public static Icon iconWithDetail(int u, int v, String detailKey) {
		return new Icon(u, v, detailKey);
	}
	public static class Icon {
		public final int u;
		public final int v;
		public final String detailKey;

		public Icon(int u, int v, String detailKey) {
			this.u = u;
			this.v = v;
			this.detailKey = detailKey;
		}
	}
}
