/*
 * On server start, adds one shapeless crafting recipe for each log stored in PlankCache, turning
 * that log into the chopping block variant whose wood keyword appears in the log's name. It copies
 * every existing recipe into an id-keyed map, adds or overwrites the new entries, and hands the
 * whole set back to the recipe manager. PlankCache must already be filled when the handler runs. A
 * second method scans crafting recipes for log-to-4-planks results, records each log in
 * PlankCache, and rebuilds the manager without them.
 */
package beltanix.immersivewood.util;

import beltanix.immersivewood.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber(modid = "immersivewood")
public class RecipeModifier {

    /**
     * Runs after VanillaPlankRecipeRemover (a lower priority), which removes the plank recipes and
     * fills PlankCache, which the injection loop reads.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        RecipeManager manager = event.getServer().getRecipeManager();
        injectChoppingBlockRecipes(manager);
    }

    private static void injectChoppingBlockRecipes(RecipeManager manager) {
        try {
            // All recipes keyed by id, so a recipe put under an existing id replaces it.
            Map<ResourceLocation, RecipeHolder<?>> recipesById = new LinkedHashMap<>();
            // Copies every existing recipe first because replaceRecipes takes the full set.
            // Passing only the new recipes would drop all the others.
            for (RecipeHolder<?> holder : manager.getRecipes()) {
                recipesById.put(holder.id(), holder);
            }

            // Log name keywords mapped to chopping block variants; "dark_oak" comes
            // before "oak" so it matches first.
            Map<String, Block> variantMap = new LinkedHashMap<>();
            variantMap.put("dark_oak", ModBlocks.DARK_OAK_CHOPPING_BLOCK.get());
            variantMap.put("oak", ModBlocks.OAK_CHOPPING_BLOCK.get());
            variantMap.put("spruce", ModBlocks.SPRUCE_CHOPPING_BLOCK.get());
            variantMap.put("birch", ModBlocks.BIRCH_CHOPPING_BLOCK.get());
            variantMap.put("jungle", ModBlocks.JUNGLE_CHOPPING_BLOCK.get());
            variantMap.put("acacia", ModBlocks.ACACIA_CHOPPING_BLOCK.get());
            variantMap.put("mangrove", ModBlocks.MANGROVE_CHOPPING_BLOCK.get());
            variantMap.put("cherry", ModBlocks.CHERRY_CHOPPING_BLOCK.get());
            variantMap.put("crimson", ModBlocks.CRIMSON_CHOPPING_BLOCK.get());
            variantMap.put("warped", ModBlocks.WARPED_CHOPPING_BLOCK.get());

            // Iterates the logs in PlankCache. If the cache is empty, no recipes are added, but
            // the existing set is still passed back unchanged.
            for (Item logItem : PlankCache.getAll().keySet()) {
                // Only the path is kept, so "minecraft:spruce_log" becomes "spruce_log". Logs from
                // two namespaces with the same path share one recipe id, and the later one
                // overwrites the earlier.
                String logName = BuiltInRegistries.ITEM
                        .getKey(logItem).getPath();
                // Any name containing "stripped" gets no recipe, for example "stripped_oak_log".
                if (logName.contains("stripped")) {
                    continue;
                }

                // Names that match no keyword fall back to oak, for example a "willow_log".
                Block choppingBlock = ModBlocks.OAK_CHOPPING_BLOCK.get();
                // Substring match, where the first entry in insertion order wins. "dark_oak_log"
                // stops at "dark_oak", and "crimson_stem" reaches "crimson".
                for (Map.Entry<String, Block> entry : variantMap.entrySet()) {
                    if (logName.contains(entry.getKey())) {
                        choppingBlock = entry.getValue();
                        break;
                    }
                }

                // For example: immersivewood:craft_spruce_log_to_block.
                ResourceLocation recipeId = ResourceLocation.fromNamespaceAndPath("immersivewood",
                        "craft_" + logName + "_to_block");

                // Shapeless "log -> chopping block" crafting recipe.
                ItemStack output = new ItemStack(choppingBlock);
                ItemStack inputStack = new ItemStack(logItem);
                // Yields one chopping block in the "immersivewood_crafting" group. In
                // NonNullList.of the first argument is the list's default value, not an element,
                // so the only ingredient is the log.
                ShapelessRecipe customRecipe = new ShapelessRecipe(
                        "immersivewood_crafting",
                        CraftingBookCategory.MISC,
                        output,
                        NonNullList.of(
                                Ingredient.EMPTY,
                                Ingredient.of(inputStack)
                        )
                );
                // Putting the recipe under its id replaces any recipe already stored with that id.
                recipesById.put(recipeId, new RecipeHolder<>(recipeId, customRecipe));
            }
            // The LinkedHashMap keeps the original recipe order, with new ids added at the end.
            manager.replaceRecipes(recipesById.values());

        } catch (Exception e) {
            // Any failure is printed and the server keeps starting without the added recipes.
            e.printStackTrace();
        }
    }

    /**
     * The earlier removal, left unused: VanillaPlankRecipeRemover does the same removal and honours
     * DISABLE_VANILLA_PLANK_RECIPES.
     */
    private static void removeVanillaPlankRecipes(RecipeManager manager) {
        try {
            // Two maps: every recipe, which is needed for the rebuild, and the crafting-only
            // subset that gets scanned.
            Map<ResourceLocation, RecipeHolder<?>> recipesById = new LinkedHashMap<>();
            Map<ResourceLocation, Recipe<?>> craftingRecipes = new LinkedHashMap<>();
            for (RecipeHolder<?> holder : manager.getRecipes()) {
                recipesById.put(holder.id(), holder);
                // Only crafting-type recipes are examined, so smelting and other types are never
                // removed.
                if (holder.value().getType() == RecipeType.CRAFTING) {
                    craftingRecipes.put(holder.id(), holder.value());
                }
            }

            List<ResourceLocation> keysToRemove = new ArrayList<>();
            Iterator<Map.Entry<ResourceLocation, Recipe<?>>> iterator =
                    craftingRecipes.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<ResourceLocation, Recipe<?>> entry = iterator.next();
                Recipe<?> recipe = entry.getValue();
                ResourceLocation key = entry.getKey();

                try {
                    // No registry access is passed; recipes that need it fail and are skipped.
                    ItemStack result = recipe.getResultItem(null);

                    // Recipes giving exactly 4 planks are the log -> planks recipes.
                    if (result.is(ItemTags.PLANKS)) {
                        // Every item an ingredient expands to that is tagged as a log is recorded.
                        // A tag ingredient therefore maps every matching log to the same plank.
                        if (result.getCount() == 4) {
                            NonNullList<Ingredient> ingredients = recipe.getIngredients();
                            for (Ingredient ingredient : ingredients) {
                                for (ItemStack stack : ingredient.getItems()) {
                                    if (stack.is(ItemTags.LOGS)) {
                                        PlankCache.remember(stack.getItem(), result.getItem());
                                    }
                                }
                            }
                            // The recipe is marked for removal even when none of its ingredients
                            // is a log.
                            keysToRemove.add(key);
                        }
                    }
                } catch (Exception e) {
                    // skip recipes whose result can't be read
                }
            }

            // Removal happens after the scan, from the full map, which leaves the iterated map
            // untouched.
            for (ResourceLocation key : keysToRemove) {
                recipesById.remove(key);
            }
            manager.replaceRecipes(recipesById.values());

        } catch (Exception e) {
            // The manager is replaced only if every step succeeded. On an exception nothing is
            // removed and the trace is printed.
            e.printStackTrace();
        }
    }
}
