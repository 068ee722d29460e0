// Stand-in for Minecraft's Ingredient: matches a stack whose item is in its tag or list.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Matches only a non-empty stack whose item the supplier lists, so EMPTY never matches anything,
 * unlike Minecraft's EMPTY, which matches an empty stack.
 */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List::of);
    public static final Codec<Ingredient> CODEC_NONEMPTY = new Codec<>() {};
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {};
    private final Supplier<Collection<Item>> items;
    private Ingredient(Supplier<Collection<Item>> items) { this.items = items; }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(() -> BuiltInRegistries.ITEM.tag(tag)); }

    public static Ingredient of(ItemLike... items) {
        List<Item> list = Arrays.stream(items).map(ItemLike::asItem).toList();
        return new Ingredient(() -> list);
    }

    public static Ingredient of(ItemStack... stacks) {
        List<Item> list = Arrays.stream(stacks).map(ItemStack::getItem).toList();
        return new Ingredient(() -> list);
    }

    public ItemStack[] getItems() { return items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new); }
    public boolean test(ItemStack stack) { return stack != null && !stack.isEmpty() && items.get().contains(stack.getItem()); }
}
