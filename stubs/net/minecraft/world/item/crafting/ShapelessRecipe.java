// Stand-in for Minecraft's ShapelessRecipe: its ingredients in any order; no serializer (no data packs).
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Matches by giving each ingredient the first remaining stack it accepts, without backtracking, so
 * overlapping ingredients can fail where Minecraft's matching succeeds.
 */
public class ShapelessRecipe implements CraftingRecipe {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    public boolean matches(CraftingInput input, Level level) {
        List<ItemStack> left = new ArrayList<>(input.items().stream().filter(stack -> !stack.isEmpty()).toList());
        if (left.size() != ingredients.size()) return false;
        for (Ingredient ingredient : ingredients) {
            Optional<ItemStack> match = left.stream().filter(ingredient).findFirst();
            if (match.isEmpty()) return false;
            left.remove(match.get());
        }
        return true;
    }

    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
    public boolean canCraftInDimensions(int width, int height) { return width * height >= ingredients.size(); }
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    public RecipeSerializer<?> getSerializer() { return null; }
}
