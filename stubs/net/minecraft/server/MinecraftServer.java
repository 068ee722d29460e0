// Stand-in for Minecraft's server: its recipe manager.
package net.minecraft.server;

import net.minecraft.core.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
    private final RecipeManager recipeManager;
    public MinecraftServer(RecipeManager recipeManager) { this.recipeManager = recipeManager; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    /**
     * Always the empty access here, unlike a real server, which returns its loaded registries.
     */
    public RegistryAccess.Frozen registryAccess() { return RegistryAccess.EMPTY; }
}
