// Stand-in for Minecraft's Registry; register and tag are filled by the host.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Registry<T> {
    <V extends T> V register(ResourceLocation id, V value);
    T get(ResourceLocation id);
    Optional<T> getOptional(ResourceLocation id);
    ResourceLocation getKey(T value);
    int getId(T value);
    Set<T> tag(TagKey<T> tag);
}
