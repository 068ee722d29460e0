/*
 * Builds one JEI information page: wrapped instruction text at the top, and below it a row of item
 * slots with an arrow and an "x3" label between each pair of neighbouring slots. The constructor
 * does all the sizing: width from the number of stages, wrapped lines from that width, and the
 * icon row's y position and total height from the line count. setRecipe and draw both read the
 * cached lines and iconY, so the page layout is fixed once the category is built. The recipe
 * argument is ignored because the page depends only on STAGES.
 */
package beltanix.immersivewood.jei;

import beltanix.immersivewood.registry.ModItems;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Info-only layout: raw flint followed by each flint tool head, with an arrow
 * and an "x3" hit count drawn between consecutive stages. Width grows with the
 * number of stages and height with the wrapped instruction text.
 */
public class KnappingCategory implements IRecipeCategory<KnappingInfoRecipe> {

    public static final ResourceLocation UID =
            ResourceLocation.fromNamespaceAndPath("immersivewood", "knapping");
    /**
     * Keyed on KnappingInfoRecipe, the marker type the plugin registers once.
     */
    public static final RecipeType<KnappingInfoRecipe> RECIPE_TYPE =
            new RecipeType<>(UID, KnappingInfoRecipe.class);

    /** Slot stages, in order: raw flint, then each flint tool head. */
    private static final List<Item> STAGES = List.of(
            Items.FLINT,
            ModItems.FLINT_PICKAXE_HEAD.get(),
            ModItems.FLINT_AXE_HEAD.get(),
            ModItems.FLINT_SHOVEL_HEAD.get(),
            ModItems.FLINT_HOE_HEAD.get(),
            ModItems.FLINT_SWORD_HEAD.get());

    /**
     * Slots are 18 pixels wide, so a spacing of 28 leaves a 10 pixel gap for the labels.
     */
    private static final int ICON_SPACING = 28;
    private static final int FIRST_ICON_X = 6;
    private static final int TEXT_MARGIN = 6;
    private static final int GAP_ABOVE_ICONS = 12;

    private final IDrawable icon;
    private final List<FormattedCharSequence> instructionLines;
    private final int iconY;
    private final int width;
    private final int height;

    public KnappingCategory(IGuiHelper helper) {
        Font font = Minecraft.getInstance().font;

        // With six stages: 6 + 6 × 28 = 174 pixels.
        this.width = FIRST_ICON_X + STAGES.size() * ICON_SPACING;

        Component instructions = Component.translatable("jei.immersivewood.knapping.info");
        // Wrapped to 174 - 2 × 6 = 162 pixels, leaving a margin on each side.
        this.instructionLines = font.split(instructions, width - 2 * TEXT_MARGIN);

        // Example with 3 wrapped lines and a line height of 9: the text is 27 tall, iconY = 6 + 27
        // + 12 = 45, and height = 45 + 18 + 6 = 69.
        int textBlockHeight = instructionLines.size() * font.lineHeight;
        this.iconY = TEXT_MARGIN + textBlockHeight + GAP_ABOVE_ICONS;
        // 18 is the slot height, so the page ends one margin below the icon row.
        this.height = iconY + 18 + TEXT_MARGIN;

        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Items.FLINT));
    }

    @Override
    public RecipeType<KnappingInfoRecipe> getRecipeType() { return RECIPE_TYPE; }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.immersivewood.knapping");
    }

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, KnappingInfoRecipe recipe, IFocusGroup focuses) {
        // Stage 0 is the source (INPUT role); every later stage is an output.
        for (int i = 0; i < STAGES.size(); i++) {
            // Marking flint as the input and the heads as outputs lets JEI show this page for both
            // lookups.
            RecipeIngredientRole role = i == 0 ? RecipeIngredientRole.INPUT : RecipeIngredientRole.OUTPUT;
            // Slot x positions are 6, 34, 62, 90, 118 and 146. The last slot ends at 164, inside
            // the 174-pixel width.
            int x = FIRST_ICON_X + i * ICON_SPACING;
            builder.addSlot(role, x, iconY).addItemStack(new ItemStack(STAGES.get(i)));
        }
    }

    @Override
    public void draw(KnappingInfoRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // Lines start at the top margin and at the first icon's x, one line height apart, in the
        // order font.split returned them.
        int lineY = TEXT_MARGIN;
        for (FormattedCharSequence line : instructionLines) {
            guiGraphics.drawString(font, line, FIRST_ICON_X, lineY, 0x404040, false);
            lineY += font.lineHeight;
        }

        // Between icon i and i+1: width 18, spacing 28, so 10px gap centred at +5.
        String arrow = "->";
        String hitCount = "x3";
        int arrowWidth = font.width(arrow);
        int hitCountWidth = font.width(hitCount);
        // Runs one time fewer than there are stages, so only the gaps between slots are labelled.
        for (int i = 0; i < STAGES.size() - 1; i++) {
            // For i = 0 this gives 6 + 0 + 18 + 5 = 29. Subtracting half the text width (integer
            // division) centres each label on that point.
            int gapMidpointX = FIRST_ICON_X + i * ICON_SPACING + 18 + 5;
            // The arrow sits 4 pixels into the slot row. The hit count sits 8 pixels above the
            // row, inside the 12-pixel gap below the text.
            guiGraphics.drawString(font, arrow, gapMidpointX - arrowWidth / 2, iconY + 4, 0x808080, false);
            guiGraphics.drawString(font, hitCount, gapMidpointX - hitCountWidth / 2, iconY - 8, 0x808080, false);
        }
    }
}
