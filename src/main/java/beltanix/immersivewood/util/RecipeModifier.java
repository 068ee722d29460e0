package beltanix.immersivewood.util;

import beltanix.immersivewood.registry.ModBlocks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "immersivewood")
public class RecipeModifier {

    @SubscribeEvent
    public static void onServerStarting(ServerAboutToStartEvent event) {
        RecipeManager manager = event.getServer().m_129894_();
        // Must run first: it fills PlankCache, which the injection loop reads. In the other order,
        // no chopping block recipes are added.
        removeVanillaPlankRecipes(manager);
        injectChoppingBlockRecipes(manager);
    }

    private static void injectChoppingBlockRecipes(RecipeManager manager) {
        try {
            // f_44007_ holds the recipes, keyed by recipe type and then by id.
            Field recipesField = ObfuscationReflectionHelper.findField(RecipeManager.class, "f_44007_");
            recipesField.setAccessible(true);

            Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipesMap =
                    (Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>>) recipesField.get(manager);

            Map<ResourceLocation, Recipe<?>> craftingRecipes =
                    recipesMap.get(RecipeType.f_44107_);

            // Log name keywords mapped to chopping block variants; "dark_oak" comes
            // before "oak" so it matches first.
            Map<String, Block> variantMap = new LinkedHashMap<>();
            variantMap.put("dark_oak", ModBlocks.DARK_OAK_CHOPPING_BLOCK.get());
            variantMap.put("oak", ModBlocks.OAK_CHOPPING_BLOCK.get());
            variantMap.put("spruce", ModBlocks.SPRUCE_CHOPPING_BLOCK.get());
            variantMap.put("birch", ModBlocks.BIRCH_CHOPPING_BLOCK.get());
            variantMap.put("jungle", ModBlocks.JUNGLE_CHOPPING_BLOCK.get());
            variantMap.put("acacia", ModBlocks.ACACIA_CHOPPING_BLOCK.get());
            variantMap.put("mangrove", ModBlocks.MANGROVE_CHOPPING_BLOCK.get());
            variantMap.put("cherry", ModBlocks.CHERRY_CHOPPING_BLOCK.get());
            variantMap.put("crimson", ModBlocks.CRIMSON_CHOPPING_BLOCK.get());
            variantMap.put("warped", ModBlocks.WARPED_CHOPPING_BLOCK.get());

            // Only logs remembered while the plank recipes were being removed get a chopping block
            // recipe.
            for (Item logItem : PlankCache.getAll().keySet()) {
                String logName = ForgeRegistries.ITEMS
                        .getKey(logItem).m_135815_();
                // Stripped logs get no block recipe of their own.
                if (logName.contains("stripped")) {
                    continue;
                }

                // Logs whose name matches none of the keywords fall back to the oak block.
                Block newBlock = ModBlocks.OAK_CHOPPING_BLOCK.get();
                for (Map.Entry<String, Block> entry : variantMap.entrySet()) {
                    if (logName.contains(entry.getKey())) {
                        newBlock = entry.getValue();
                        break;
                    }
                }

                // Built from the path alone, e.g. "spruce_log" gives
                // "immersivewood:craft_spruce_log_to_block". Logs from two namespaces with the
                // same path share an id, so the later one replaces the earlier.
                ResourceLocation outputId = new ResourceLocation("immersivewood",
                        "craft_" + logName + "_to_block");

                // Shapeless "log -> chopping block" crafting recipe.
                ItemStack output = new ItemStack(newBlock);
                ItemStack inputStack = new ItemStack(logItem);
                ShapelessRecipe customRecipe = new ShapelessRecipe(
                        outputId,
                        "immersivewood_crafting",
                        CraftingBookCategory.MISC,
                        output,
                        NonNullList.m_122783_(
                                Ingredient.f_43901_,
                                Ingredient.m_43927_(inputStack)
                        )
                );
                craftingRecipes.put(outputId, customRecipe);
            }

        } catch (Exception e) {
            // Any failure, reflective or otherwise, is printed and the server keeps starting;
            // recipes already added stay.
            e.printStackTrace();
        }
    }

    private static void removeVanillaPlankRecipes(RecipeManager manager) {
        try {
            Field recipesField = ObfuscationReflectionHelper.findField(RecipeManager.class, "f_44007_");
            recipesField.setAccessible(true);

            Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipesMap =
                    (Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>>) recipesField.get(manager);

            Map<ResourceLocation, Recipe<?>> craftingRecipes =
                    recipesMap.get(RecipeType.f_44107_);

            // Without crafting recipes there is nothing to remove or remember, so the cache stays
            // empty.
            if (craftingRecipes == null) {
                return;
            }

            // Keys are collected and removed after the loop so the map isn't changed while it is
            // iterated.
            List<ResourceLocation> keysToRemove = new ArrayList<>();
            Iterator<Map.Entry<ResourceLocation, Recipe<?>>> iterator =
                    craftingRecipes.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<ResourceLocation, Recipe<?>> entry = iterator.next();
                Recipe<?> recipe = entry.getValue();
                ResourceLocation key = entry.getKey();

                try {
                    // No registry access is passed; recipes that need it fail and are skipped.
                    ItemStack result = recipe.m_8043_(null);

                    // Recipes giving exactly 4 planks are the log -> planks recipes.
                    if (result.m_204117_(ItemTags.f_13168_)) {
                        if (result.m_41613_() == 4) {
                            NonNullList<Ingredient> ingredients = recipe.m_7527_();
                            for (Ingredient ingredient : ingredients) {
                                for (ItemStack stack : ingredient.m_43908_()) {
                                    // Every matching item of every ingredient is remembered, so an
                                    // ingredient listing several logs maps each of them to this
                                    // same plank.
                                    if (stack.m_204117_(ItemTags.f_13182_)) {
                                        PlankCache.remember(stack.m_41720_(), result.m_41720_());
                                    }
                                }
                            }
                            // Removed even when no ingredient matched the log tag, so such a
                            // recipe leaves no cache entry.
                            keysToRemove.add(key);
                        }
                    }
                } catch (Exception e) {
                    // skip recipes whose result can't be read
                }
            }

            for (ResourceLocation key : keysToRemove) {
                craftingRecipes.remove(key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
