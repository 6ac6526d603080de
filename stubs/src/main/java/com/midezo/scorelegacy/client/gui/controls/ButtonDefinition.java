// Library replacement: ButtonDefinition.
package com.midezo.scorelegacy.client.gui.controls;

import java.util.Map;

public class ButtonDefinition {
	public static class Toggle<T> extends ButtonDefinition {
		private final Map<T, ButtonDefinitions.Icon> stateIcons;

		public Toggle(Map<T, ButtonDefinitions.Icon> stateIcons) {
			this.stateIcons = stateIcons;
		}
	}
}
