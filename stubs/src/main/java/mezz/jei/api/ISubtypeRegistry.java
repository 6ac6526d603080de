// Stand-in for JEI's ISubtypeRegistry.
package mezz.jei.api;

import net.minecraft.item.*;

public interface ISubtypeRegistry {
	void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter);

	@FunctionalInterface
	interface ISubtypeInterpreter {
		String NONE = "";

		String apply(ItemStack itemStack);
	}
}
