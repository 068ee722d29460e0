/*
 * Connects the mod's recipes to JEI, which finds this plugin through the @JeiPlugin annotation and
 * calls its register methods. The chopping page gets its recipes from three sources, in order:
 * datapack chopping recipes from the client world's recipe manager, ten built-in vanilla
 * log-to-plank recipes, and up to four compat wood recipes when that integration is loaded. The
 * knapping page gets one marker recipe, because its layout does not depend on recipe data.
 * Catalysts link the oak chopping block to chopping, and link flint and the five flint tool heads
 * to knapping.
 */
package beltanix.immersivewood.jei;

import beltanix.immersivewood.Config;
import beltanix.immersivewood.compat.ModIntegrations;
import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.registry.ModBlocks;
import beltanix.immersivewood.registry.ModItems;
import beltanix.immersivewood.registry.ModRecipes;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class ImmersiveWoodJeiPlugin implements IModPlugin {

    private static final ResourceLocation PLUGIN_UID =
            ResourceLocation.fromNamespaceAndPath("immersivewood", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() { return PLUGIN_UID; }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Both categories use the same GUI helper. KnappingCategory also reads the client font in
        // its constructor to size its page.
        registration.addRecipeCategories(new ChoppingCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new KnappingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The client level is read directly below, so this depends on a world being loaded when
        // JEI registers recipes.
        List<ChoppingRecipe> recipes = new ArrayList<>();

        // Datapack-defined chopping recipes from the recipe manager.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();
        // getAllRecipesFor returns RecipeHolder wrappers; only the wrapped ChoppingRecipe values
        // are kept.
        recipeManager.getAllRecipesFor(ModRecipes.CHOPPING_TYPE.get()).stream()
                .map(RecipeHolder::value)
                .forEach(recipes::add);

        // Bundled log -> plank recipes for the vanilla woods.
        int plankOutput = Config.PLANK_OUTPUT.get();
        // The configured count is read once and shared by all ten recipes. If it is set to 4, for
        // example, each log tag shows 4 of its planks.
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.OAK_LOGS), new ItemStack(Items.OAK_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.SPRUCE_LOGS), new ItemStack(Items.SPRUCE_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.BIRCH_LOGS), new ItemStack(Items.BIRCH_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.JUNGLE_LOGS), new ItemStack(Items.JUNGLE_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.ACACIA_LOGS), new ItemStack(Items.ACACIA_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.DARK_OAK_LOGS), new ItemStack(Items.DARK_OAK_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.MANGROVE_LOGS), new ItemStack(Items.MANGROVE_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.CHERRY_LOGS), new ItemStack(Items.CHERRY_PLANKS, plankOutput)));
        // Crimson and warped wood use the stem tags, since these are the tags that group those
        // logs.
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.CRIMSON_STEMS), new ItemStack(Items.CRIMSON_PLANKS, plankOutput)));
        recipes.add(new ChoppingRecipe(Ingredient.of(ItemTags.WARPED_STEMS), new ItemStack(Items.WARPED_PLANKS, plankOutput)));

        // No Man's Land compat. Plank outputs resolved by name so missing entries
        // are skipped.
        if (ModIntegrations.NO_MANS_LAND_LOADED) {
            // Each call adds either one recipe or none, depending on whether that plank item is
            // registered.
            addNoMansLandWood(recipes, "walnut");
            addNoMansLandWood(recipes, "maple");
            addNoMansLandWood(recipes, "willow");
            addNoMansLandWood(recipes, "pine");
        }

        // No de-duplication is done: a datapack recipe for oak logs and the built-in oak recipe
        // would both appear.
        registration.addRecipes(ChoppingCategory.RECIPE_TYPE, recipes);
        // A single marker instance gives the knapping category exactly one page to show.
        registration.addRecipes(KnappingCategory.RECIPE_TYPE, List.of(new KnappingInfoRecipe()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Only the oak chopping block is registered as the chopping catalyst.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.OAK_CHOPPING_BLOCK.get()),
                ChoppingCategory.RECIPE_TYPE);
        // Flint and each tool head are registered so that looking up any of them opens the
        // knapping page, matching the slots in KnappingCategory.STAGES.
        registration.addRecipeCatalyst(new ItemStack(Items.FLINT), KnappingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModItems.FLINT_PICKAXE_HEAD.get()), KnappingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModItems.FLINT_AXE_HEAD.get()), KnappingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModItems.FLINT_SHOVEL_HEAD.get()), KnappingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModItems.FLINT_HOE_HEAD.get()), KnappingCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModItems.FLINT_SWORD_HEAD.get()), KnappingCategory.RECIPE_TYPE);
    }

    /** Adds a No Man's Land {@code <wood>_logs -> <wood>_planks} recipe if that plank item exists. */
    private static void addNoMansLandWood(List<ChoppingRecipe> recipes, String wood) {
        // The tag key is built from the name and not checked. If no items carry it, the recipe's
        // input simply shows nothing.
        TagKey<Item> logTag =
                TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("nomansland", wood + "_logs"));
        ResourceLocation planksId = ResourceLocation.fromNamespaceAndPath("nomansland", wood + "_planks");
        // When the planks item is not in the registry, getOptional is empty and this wood is
        // skipped completely.
        BuiltInRegistries.ITEM.getOptional(planksId).ifPresent(planksItem -> {
            // This re-reads the same config value that registerRecipes uses, so compat recipes
            // match the vanilla output count.
            int plankOutput = Config.PLANK_OUTPUT.get();
            recipes.add(new ChoppingRecipe(Ingredient.of(logTag), new ItemStack(planksItem, plankOutput)));
        });
    }
}
