/*
 * Wraps the single stack being chopped as a one-slot recipe input, and every index returns that
 * same stack.
 */
package beltanix.immersivewood.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * The one stack being chopped.
 */
public record ChoppingRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) { return input; }

    @Override
    public int size() { return 1; }
}
