// Stand-in for NeoForge's ItemStackHandler: slots filled when empty, saved as item id and count.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Inserts a whole stack only into an empty slot, with no merging or stack limit as NeoForge
 * applies, and saves under its own keys, not NeoForge's Items list.
 */
public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !stacks[slot].isEmpty()) return stack;
        if (!simulate) {
            stacks[slot] = stack.copy();
            onContentsChanged(slot);
        }
        return ItemStack.EMPTY;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack taken = stacks[slot].copy();
        taken.setCount(Math.min(amount, taken.getCount()));
        if (!simulate && !taken.isEmpty()) {
            stacks[slot].shrink(taken.getCount());
            onContentsChanged(slot);
        }
        return taken;
    }

    protected void onContentsChanged(int slot) {}

    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot].isEmpty()) continue;
            tag.putString("Item" + slot, BuiltInRegistries.ITEM.getKey(stacks[slot].getItem()).toString());
            tag.putInt("Count" + slot, stacks[slot].getCount());
        }
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        for (int slot = 0; slot < stacks.length; slot++) {
            String id = tag.getString("Item" + slot);
            stacks[slot] = id.isEmpty() ? ItemStack.EMPTY
                    : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), tag.getInt("Count" + slot));
        }
    }
}
