// Stand-in for JEI's VanillaRecipeCategoryUid.
package mezz.jei.api.recipe;

public final class VanillaRecipeCategoryUid {
	public static final String CRAFTING = "minecraft.crafting";

	private VanillaRecipeCategoryUid() {
	}
}
