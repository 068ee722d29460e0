/*
 * Holds one log stack and one plank stack, with the count taken from the config, for showing a
 * chopping result.
 */
package beltanix.immersivewood.compat.jei;

import beltanix.immersivewood.Config;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ChoppingRecipe {
    private final ItemStack input;
    private final ItemStack output;

    /**
     * The config count is read once, here, so each recipe keeps the count that was set when it was
     * built.
     */
    public ChoppingRecipe(Item inputLog, Item outputPlank) {
        this.input = new ItemStack(inputLog);
        // Output count comes from the config
        this.output = new ItemStack(outputPlank, Config.PLANK_OUTPUT.get());
    }

    public ItemStack getInput() { return input; }
    public ItemStack getOutput() { return output; }
}
