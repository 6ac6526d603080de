// Library replacement: Widget.
package com.midezo.scorelegacy.client.gui.controls;

import com.midezo.scorelegacy.client.gui.utils.Position;

public abstract class Widget {
	protected final int x;
	protected final int y;

	protected Widget(Position position) {
		x = position.getX();
		y = position.getY();
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
}
