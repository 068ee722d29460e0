package beltanix.immersivewood.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.Item;

/**
 * Static, so entries last as long as the JVM; nothing here clears them.
 */
public class PlankCache {
    // Stores the mapping: Log Item -> Plank Item (e.g., Spruce Log -> Spruce Planks)
    private static final Map<Item, Item> CACHE = new HashMap<>();

    public static void remember(Item log, Item plank) {
        // A log seen again replaces its earlier plank.
        CACHE.put(log, plank);
    }

    public static Optional<Item> getPlank(Item log) {
        return Optional.ofNullable(CACHE.get(log));
    }

    public static Map<Item, Item> getAll() {
        // Returns the backing map itself, so callers that change it change the cache.
        return CACHE;
    }
}
