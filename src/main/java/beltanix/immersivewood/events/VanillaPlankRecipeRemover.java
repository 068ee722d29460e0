package beltanix.immersivewood.events;

import beltanix.immersivewood.Config;
import beltanix.immersivewood.util.WoodRecipeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

/**
 * Removes log-to-plank crafting recipes from the server's recipe manager when
 * DISABLE_VANILLA_PLANK_RECIPES is true. Runs on {@link ServerAboutToStartEvent}.
 *
 * <p>A recipe is removed when it is a crafting recipe producing exactly four
 * planks from an ingredient that accepts a log.
 *
 * <p>Removed recipes are recorded in {@link WoodRecipeHelper} so plank
 * conversion still works.
 */
@EventBusSubscriber(modid = "immersivewood")
public class VanillaPlankRecipeRemover {

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        // When off, the recipe manager is untouched and no log-to-plank pairs are recorded.
        if (!Config.DISABLE_VANILLA_PLANK_RECIPES.get()) return;

        RecipeManager recipeManager = event.getServer().getRecipeManager();
        List<RecipeHolder<?>> kept = new ArrayList<>();

        // Each recipe is either added to kept or dropped; replaceRecipes installs only kept, so
        // anything not added is removed.
        for (RecipeHolder<?> holder : recipeManager.getRecipes()) {
            Recipe<?> recipe = holder.value();

            // Only consider crafting recipes.
            if (!(recipe instanceof CraftingRecipe)) {
                kept.add(holder);
                continue;
            }

            // A recipe whose result can't be computed is kept as-is.
            ItemStack result;
            try {
                result = recipe.getResultItem(event.getServer().registryAccess());
            } catch (Exception e) {
                kept.add(holder);
                continue;
            }

            // Both tests must hold: plank recipes of any other count, or without a log option,
            // stay.
            boolean isPlankResult = result.is(ItemTags.PLANKS) && result.getCount() == 4;
            // An ingredient qualifies if any one of its item options is a log, so a mixed
            // ingredient counts.
            boolean hasLogIngredient = recipe.getIngredients().stream()
                .anyMatch(ingredient -> Arrays.stream(ingredient.getItems())
                    .anyMatch(stack -> stack.is(ItemTags.LOGS)));

            if (isPlankResult && hasLogIngredient) {
                // Remember each log's plank so conversion still works.
                for (Ingredient ingredient : recipe.getIngredients()) {
                    // Every log option of a removed recipe is mapped to that recipe's plank, not
                    // only the first.
                    for (ItemStack stack : ingredient.getItems()) {
                        if (stack.is(ItemTags.LOGS)) {
                            WoodRecipeHelper.rememberPlank(stack.getItem(), result.getItem());
                        }
                    }
                }
            } else {
                kept.add(holder);
            }
        }

        recipeManager.replaceRecipes(kept);
    }
}
