// Stand-in for Minecraft's I18n.
package net.minecraft.util.text.translation;

public class I18n {
}
