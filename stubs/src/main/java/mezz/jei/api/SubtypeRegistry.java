// Stand-in for JEI's SubtypeRegistry (JEI's own implementation): records what a plugin registers.
package mezz.jei.api;

import java.util.*;

import net.minecraft.item.*;

public class SubtypeRegistry implements ISubtypeRegistry {
	public final Map<Item, ISubtypeInterpreter> interpreters = new LinkedHashMap<>();

	public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter) {
		interpreters.put(item, interpreter);
	}
	public String getSubtypeInfo(ItemStack stack) {
		ISubtypeInterpreter interpreter = interpreters.get(stack.func_77973_b());
		return interpreter == null ? ISubtypeInterpreter.NONE : interpreter.apply(stack);
	}
}
