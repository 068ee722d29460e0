/*
 * Registers a fixed 120 by 60 JEI page for ChoppingRecipe with three slots in a row, each 30 or 50
 * pixels from the previous one. The input and output slots come from each recipe. The catalyst
 * slot is the same for every recipe. RECIPE_TYPE is the key that the plugin uses to attach recipes
 * and the chopping block catalyst to this page.
 */
package beltanix.immersivewood.jei;

import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.registry.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * JEI category showing the chopping-block recipe flow: a log input, an axe
 * catalyst, and the resulting item.
 */
public class ChoppingCategory implements IRecipeCategory<ChoppingRecipe> {

    public static final ResourceLocation UID =
            ResourceLocation.fromNamespaceAndPath("immersivewood", "chopping");
    /**
     * Built from UID, so this recipe type and the category's identifier stay the same key.
     */
    public static final RecipeType<ChoppingRecipe> RECIPE_TYPE =
            new RecipeType<>(UID, ChoppingRecipe.class);

    private static final int WIDTH = 120;
    private static final int HEIGHT = 60;

    private final IDrawable icon;

    public ChoppingCategory(IGuiHelper helper) {
        // Made once per category instance and returned unchanged by getIcon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(ModBlocks.OAK_CHOPPING_BLOCK.get()));
    }

    @Override
    public RecipeType<ChoppingRecipe> getRecipeType() { return RECIPE_TYPE; }

    @Override
    public Component getTitle() {
        return Component.translatable("block.immersivewood.chopping_block");
    }

    @Override
    public int getWidth() { return WIDTH; }

    @Override
    public int getHeight() { return HEIGHT; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChoppingRecipe recipe, IFocusGroup focuses) {
        // All three slots share y = 20, with x at 10, 40 and 90.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 20)
               .addIngredients(recipe.getInput());
        // Not taken from the recipe: any item in the axes tag is listed as the tool.
        builder.addSlot(RecipeIngredientRole.CATALYST, 40, 20)
               .addIngredients(Ingredient.of(ItemTags.AXES));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 90, 20)
               .addItemStack(recipe.getResult());
    }
}
