// Stand-in for Minecraft's ItemStack: item, count, damage and data components.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final Codec<ItemStack> STRICT_CODEC = new Codec<>() {};
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {};
    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(getItem(), getCount());
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.tag(tag).contains(getItem()); }
    public boolean canPerformAction(ItemAbility ability) { return getItem().canPerformAction(this, ability); }
    public int getDamageValue() { return damage; }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Entity and slot are ignored here: there is no creative-mode skip and no Unbreaking,
        // unlike Minecraft.
        if (getItem().maxDamage <= 0) return;
        damage += amount;
        if (damage >= getItem().maxDamage) {
            shrink(1);
            damage = 0;
        }
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return components.containsKey(type) ? (T) components.get(type) : defaultValue;
    }

    /**
     * A null value is stored here, not removed as in Minecraft, and getOrDefault never falls back
     * to the item's own components.
     */
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }

    @Override
    public String toString() { return getCount() + " " + getItem(); }
}
