package beltanix.immersivewood.util;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class WoodRecipeHelper {
    /**
     * Keyed by item alone, so stack count and components never matter. Entries are never removed,
     * so a mapping survives recipe reloads. It is PlankCache's map, so RecipeModifier reads the pairs
     * remembered here.
     */
    private static final Map<Item, Item> PLANK_CACHE = PlankCache.getAll();

    /**
     * Register a known log-to-plank mapping manually.
     */
    public static void rememberPlank(Item log, Item plank) {
        // Overwrites any earlier mapping, including one found by recipe lookup.
        PLANK_CACHE.put(log, plank);
    }

    /**
     * Attempt to get the plank item from a given log item using the crafting recipe manager.
     *
     * @param level The current level (used to access recipe manager).
     * @param logStack The ItemStack of the log.
     * @return Optional containing the plank Item if found, otherwise empty.
     */
    public static Optional<Item> getPlankOutput(Level level, ItemStack logStack) {
        Item logItem = logStack.getItem();
        Item cached = PLANK_CACHE.get(logItem);
        if (cached != null) {
            return Optional.of(cached);
        }

        // Create a fake crafting grid with just the one log
        CraftingInput fakeGrid = CraftingInput.of(1, 1, List.of(logStack));

        // Takes the first crafting recipe that accepts a single log in a 1x1 grid.
        Optional<RecipeHolder<CraftingRecipe>> recipeHolder =
                level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, fakeGrid, level);

        if (recipeHolder.isPresent()) {
            ItemStack result = recipeHolder.get().value().getResultItem(level.registryAccess());
            // Only results tagged as planks count. A log whose recipe makes something else yields
            // empty.
            if (result.is(ItemTags.PLANKS)) {
                // Cache the result
                PLANK_CACHE.put(logItem, result.getItem());
                return Optional.of(result.getItem());
            }
        }
        
        // Misses are not cached, so an unmatched item repeats the recipe lookup on every call.
        return Optional.empty();
    }
}
