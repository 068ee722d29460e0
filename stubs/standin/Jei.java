// Stand-in for JEI's runtime: runs the plugins' register calls, keeps the categories (an id already
// taken is refused), the recipes and catalysts by recipe type, and lays out a recipe's slots.
package standin;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new HashMap<>();
    public final Map<ResourceLocation, List<ItemStack>> catalysts = new HashMap<>();

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { items.add(stack); return this; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { items.addAll(List.of(ingredient.getItems())); return this; }
    }

    private record Blank(int getWidth, int getHeight) implements IDrawable {}

    public void load() {
        // JEI also calls the plugins' other hooks, such as registerItemSubtypes,
        // registerGuiHandlers and onRuntimeAvailable; this stub runs only these three, in this
        // order.
        plugins.forEach(plugin -> plugin.registerCategories(this));
        plugins.forEach(plugin -> plugin.registerRecipes(this));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(this));
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            if (categories.putIfAbsent(category.getRecipeType().getUid(), category) != null) throw new IllegalArgumentException("Category id taken");
        }
    }

    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IDrawable createBlankDrawable(int width, int height) { return new Blank(width, height); }
    /**
     * Returns a blank 16 by 16 drawable, whereas JEI's draws the given ingredient.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Blank(16, 16); }
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type.getUid(), uid -> new ArrayList<>()).addAll(added); }

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type.getUid(), uid -> new ArrayList<>()).add(catalyst);
    }

    public <T> List<Slot> layout(IRecipeCategory<T> category, Object recipe) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }, (T) recipe, null);
        return slots;
    }
}
