// Stand-in for Minecraft's RecipeManager: the recipe holders, in order.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes = new ArrayList<>();
    public Collection<RecipeHolder<?>> getRecipes() { return Collections.unmodifiableList(recipes); }

    public void replaceRecipes(Iterable<RecipeHolder<?>> replacement) {
        recipes = new ArrayList<>();
        replacement.forEach(recipes::add);
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
    }

    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
    }
}
