// Stand-in for Minecraft's KeyBinding (with Forge's additions).
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.*;

public class KeyBinding {
	private final String description;
	private final int keyCode;
	private final IKeyConflictContext conflictContext;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this(description, KeyConflictContext.UNIVERSAL, keyCode, category);
	}
	public KeyBinding(String description, IKeyConflictContext conflictContext, int keyCode, String category) {
		this.description = description;
		this.conflictContext = conflictContext;
		this.keyCode = keyCode;
	}
	/**
	 * Nothing here ever raises pressTime, so this always returns false.
	 */
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}

}
