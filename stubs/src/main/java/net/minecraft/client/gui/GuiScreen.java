// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
	private static boolean shiftKeyDown;

	/**
	 * Returns a stored flag, not the live keyboard state.
	 */
	public static boolean func_146272_n() {
		return shiftKeyDown;
	}
	public static void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}
}
