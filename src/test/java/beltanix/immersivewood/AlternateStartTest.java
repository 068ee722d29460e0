/*
 * Starts the mod in a Host with the nomansland namespace loaded, after registering walnut and
 * maple plank items there and turning plank recipe removal off. It then checks the creative tab,
 * the JEI chopping page and the untouched recipe set.
 */
package beltanix.immersivewood;

import static org.junit.jupiter.api.Assertions.*;

import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.registry.ModCreativeTabs;
import beltanix.immersivewood.util.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import standin.Host;

/** The mod started beside No Man's Land (its walnut and maple planks registered), with the plank recipes kept. */
class AlternateStartTest {
    static Host host;

    @BeforeAll
    static void start() throws Exception {
        // Runs before the Host exists, so these planks are present when the mod starts; willow and
        // pine get none.
        for (String wood : List.of("walnut", "maple")) {
            BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("nomansland", wood + "_planks"), new Item(new Item.Properties()));
        }
        // Set before the Host is built, so the start already sees removal switched off.
        Config.DISABLE_VANILLA_PLANK_RECIPES.set(false);
        host = new Host("nomansland");
    }

    @Test
    void noMansLandBringsItsChoppingBlocksAndItsRegisteredWoods() {
        // Indices 10 to 14 hold the four extra chopping blocks after the ten vanilla ones, then
        // the first flint head.
        assertEquals(List.of("walnut_chopping_block", "maple_chopping_block", "willow_chopping_block", "pine_chopping_block", "flint_axe_head"),
                ImmersiveWoodTest.paths(ModCreativeTabs.IMMERSIVE_TAB.get().getDisplayItems().subList(10, 15)));
        List<Object> page = host.jei.recipes.get(ImmersiveWoodTest.id("chopping"));
        // From index 10 on, only walnut and maple appear, the woods whose planks were registered,
        // at the default four planks.
        assertEquals(List.of("4 nomansland:walnut_planks", "4 nomansland:maple_planks"),
                page.subList(10, page.size()).stream().map(recipe -> ((ChoppingRecipe) recipe).getResult().toString()).toList());
    }

    @Test
    void withTheSettingOffNoRecipeIsRemovedOrAdded() {
        // All eleven recipes keep minecraft ids, so none of the mod's own recipes were added.
        assertEquals(11, host.level.getRecipeManager().getRecipes().size());
        assertTrue(host.level.getRecipeManager().getRecipes().stream().allMatch(holder -> holder.id().getNamespace().equals("minecraft")));
        assertTrue(PlankCache.getAll().isEmpty());
        // Chopping then finds the planks through the log's own crafting recipe.
        assertEquals(Optional.of(Items.ACACIA_PLANKS), WoodRecipeHelper.getPlankOutput(host.level, new ItemStack(Items.ACACIA_LOG)));
    }
}
