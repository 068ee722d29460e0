package beltanix.immersivewood.compat.jei;

import beltanix.immersivewood.registry.ModBlocks;
import beltanix.immersivewood.util.PlankCache;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The earlier JEI plugin, kept but not annotated {@code @JeiPlugin}: JEI loads
 * {@link beltanix.immersivewood.jei.ImmersiveWoodJeiPlugin}, which has the same plugin and category ids.
 */
public class ImmersiveWoodJEI implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this id, so it must stay unique and unchanged.
        return ResourceLocation.fromNamespaceAndPath("immersivewood", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Registers the chopping recipe category.
        registration.addRecipeCategories(new ChoppingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Filled only from PlankCache. If the cache is empty when JEI asks, the category gets no
        // recipes.
        List<ChoppingRecipe> recipes = new ArrayList<>();

        // Pull all log->plank mappings we remembered from the vanilla recipe manager.
        PlankCache.getAll().forEach((log, plank) -> {
            recipes.add(new ChoppingRecipe(log, plank));
        });

        registration.addRecipes(ChoppingCategory.RECIPE_TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Only the oak block is listed as catalyst, even though each wood has its own chopping
        // block.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.OAK_CHOPPING_BLOCK.get()), ChoppingCategory.RECIPE_TYPE);
    }
}
