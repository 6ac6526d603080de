// Stand-in for JEI's ModRegistry (JEI's own implementation): records what a plugin registers.
package mezz.jei.api;

import java.util.*;

/**
 * Records calls without JEI's argument checks, so a null catalyst or an empty list of category ids
 * passes silently.
 */
public class ModRegistry implements IModRegistry {
	public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();

	public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
		this.recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).addAll(recipes);
	}
	public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
		for (String uid : Arrays.asList(recipeCategoryUids)) {
			catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalystIngredient);
		}
	}
}
