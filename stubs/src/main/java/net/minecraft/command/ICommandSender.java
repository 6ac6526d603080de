// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public interface ICommandSender {
	String func_70005_c_();

	default ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}
	default void func_145747_a(ITextComponent component) {
	}
	boolean func_70003_b(int permLevel, String commandName);

	default BlockPos func_180425_c() {
		return BlockPos.field_177992_a;
	}
	World func_130014_f_();

	MinecraftServer func_184102_h();
}
