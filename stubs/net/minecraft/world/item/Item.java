// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;
    /**
     * Only durability is kept here; attributes set on Properties are dropped.
     */
    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public Item asItem() { return this; }
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return false; }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private int maxDamage;
        private ItemAttributeModifiers attributes;
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
