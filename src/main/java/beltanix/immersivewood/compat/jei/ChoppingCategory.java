/*
 * Defines the recipe-viewer page for chopping: the page's type, title, icon and blank background,
 * and how each ChoppingRecipe is laid out as log input, axe tool and plank output. Recipes
 * registered under RECIPE_TYPE are drawn through setRecipe, and the oak chopping block serves as
 * the page icon.
 */
package beltanix.immersivewood.compat.jei;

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

public class ChoppingCategory implements IRecipeCategory<ChoppingRecipe> {

    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("immersivewood", "chopping");
    /**
     * Pairs the category id with the ChoppingRecipe class, so recipes added under this type are
     * laid out by setRecipe.
     */
    public static final RecipeType<ChoppingRecipe> RECIPE_TYPE = new RecipeType<>(UID, ChoppingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public ChoppingCategory(IGuiHelper helper) {
        // Blank 120 by 60 area, with no texture. The slots at x 10, 40 and 90 and y 20 must stay
        // inside it.
        this.background = helper.createBlankDrawable(120, 60);
        // Use the generic oak block as the icon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.OAK_CHOPPING_BLOCK.get()));
    }

    @Override
    public RecipeType<ChoppingRecipe> getRecipeType() { return RECIPE_TYPE; }

    @Override
    public Component getTitle() { return Component.translatable("block.immersivewood.chopping_block"); }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ChoppingRecipe recipe, IFocusGroup focuses) {
        // The slots run left to right: the log at x 10, the axe at 40 and the planks at 90. The
        // output stack already carries the configured plank count.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 20)
                .addItemStack(recipe.getInput());

        // The middle slot cycles through every item in tag #minecraft:axes, not one fixed tool.
        builder.addSlot(RecipeIngredientRole.CATALYST, 40, 20)
                .addIngredients(Ingredient.of(ItemTags.AXES));

        builder.addSlot(RecipeIngredientRole.OUTPUT, 90, 20)
                .addItemStack(recipe.getOutput());
    }
}
