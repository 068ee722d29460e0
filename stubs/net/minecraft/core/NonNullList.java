// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    @SafeVarargs
    public static <E> NonNullList<E> of(E defaultValue, E... elements) {
        // The defaultValue is dropped and nulls are accepted here, unlike Minecraft's NonNullList.
        NonNullList<E> list = new NonNullList<>();
        list.addAll(List.of(elements));
        return list;
    }
}
