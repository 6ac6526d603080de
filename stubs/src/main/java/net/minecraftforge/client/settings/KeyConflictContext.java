// Stand-in for Forge's KeyConflictContext.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
	UNIVERSAL,
	GUI,
	IN_GAME;

	public boolean isActive() {
		// Always true; Forge checks screens.
		return true;
	}
	public boolean conflicts(IKeyConflictContext other) {
		return this == UNIVERSAL || other == UNIVERSAL || this == other;
	}
}
