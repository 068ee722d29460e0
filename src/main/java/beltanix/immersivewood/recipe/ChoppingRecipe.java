/*
 * Data-driven chopping recipe: one ingredient tested against the single input stack and one fixed
 * result stack, with its serializer and type taken from the mod's recipe registries. The
 * serializer reads it through the two getters and rebuilds it through the constructor.
 */
package beltanix.immersivewood.recipe;

import beltanix.immersivewood.registry.ModRecipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * An {@code immersivewood:chopping} recipe: the stored item, when the ingredient accepts it, chops
 * into the result.
 */
public class ChoppingRecipe implements Recipe<ChoppingRecipeInput> {
    private final Ingredient input;
    private final ItemStack result;

    public ChoppingRecipe(Ingredient input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    public Ingredient getInput() { return input; }

    public ItemStack getResult() { return result; }

    @Override
    public boolean matches(ChoppingRecipeInput recipeInput, Level level) { return input.test(recipeInput.getItem(0)); }

    @Override
    public ItemStack assemble(ChoppingRecipeInput recipeInput, HolderLookup.Provider registries) { return result.copy(); }

    @Override
    public boolean canCraftInDimensions(int width, int height) { return true; }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    @Override
    public RecipeSerializer<?> getSerializer() { return ModRecipes.CHOPPING_SERIALIZER.get(); }

    @Override
    public RecipeType<?> getType() { return ModRecipes.CHOPPING_TYPE.get(); }
}
