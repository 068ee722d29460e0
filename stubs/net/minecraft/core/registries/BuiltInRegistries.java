// Stand-in for Minecraft's BuiltInRegistries, each a map of ids with tag members; REGISTRIES in the
// host's order: blocks, items, rest.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final DefaultedRegistry<Block> BLOCK = create(Registries.BLOCK);
    public static final DefaultedRegistry<Item> ITEM = create(Registries.ITEM);

    static {
        List.of(Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, Registries.DATA_COMPONENT_TYPE,
                Registries.RECIPE_TYPE, Registries.RECIPE_SERIALIZER).forEach(BuiltInRegistries::create);
    }

    private static <T> DefaultedRegistry<T> create(ResourceKey<?> key) {
        MappedRegistry<T> registry = new MappedRegistry<>();
        REGISTRIES.put(key, registry);
        return registry;
    }

    private static class MappedRegistry<T> implements DefaultedRegistry<T> {
        private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
        private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
        private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

        public <V extends T> V register(ResourceLocation id, V value) {
            // A repeated id or value is overwritten silently here; Minecraft rejects a duplicate
            // registration.
            byId.put(id, value);
            keys.put(value, id);
            return value;
        }

        /**
         * An unknown id gives null here, unlike Minecraft's DefaultedRegistry, which returns its
         * default entry.
         */
        public T get(ResourceLocation id) { return byId.get(id); }
        public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
        public ResourceLocation getKey(T value) { return keys.get(value); }
        public int getId(T value) { return new ArrayList<>(byId.values()).indexOf(value); }
        public Set<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new LinkedHashSet<>()); }
    }
}
