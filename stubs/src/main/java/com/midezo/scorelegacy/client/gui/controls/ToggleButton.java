// Library replacement: ToggleButton.
package com.midezo.scorelegacy.client.gui.controls;

import com.midezo.scorelegacy.client.gui.utils.Position;

import java.util.function.*;

public class ToggleButton<T> extends Widget {
	private final ButtonDefinition.Toggle<T> definition;
	private final IntConsumer onClick;
	private final Supplier<T> getState;

	public ToggleButton(Position position, ButtonDefinition.Toggle<T> definition, IntConsumer onClick, Supplier<T> getState) {
		super(position);
		this.definition = definition;
		this.onClick = onClick;
		this.getState = getState;
	}
	public void onClick(int button) {
		onClick.accept(button);
	}
	public T getState() {
		return getState.get();
	}
}
