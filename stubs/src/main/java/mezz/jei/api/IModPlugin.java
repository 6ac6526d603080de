// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

public interface IModPlugin {
	default void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
	}
	default void register(IModRegistry registry) {
	}
}
