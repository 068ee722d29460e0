// Stand-in for Minecraft's CraftingInput: the stacks of a crafting grid.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

/**
 * Wraps the stack list as given; of ignores width and height, which Minecraft keeps.
 */
public class CraftingInput implements RecipeInput {
    private final List<ItemStack> items;
    private CraftingInput(List<ItemStack> items) { this.items = items; }
    public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(items); }
    public List<ItemStack> items() { return items; }
    public ItemStack getItem(int index) { return items.get(index); }
    public int size() { return items.size(); }
}
