// Stand-in for JEI's RecipeType.
package mezz.jei.api.recipe;

import net.minecraft.resources.*;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    /**
     * The recipe class is dropped here; JEI's RecipeType keeps it and returns it from
     * getRecipeClass.
     */
    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) { this.uid = uid; }
    public ResourceLocation getUid() { return uid; }
}
