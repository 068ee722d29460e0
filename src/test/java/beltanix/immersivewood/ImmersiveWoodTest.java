/*
 * Drives the mod through one Host shared by every test and covers registration, config defaults,
 * the creative tab, storing, saving and chopping logs on chopping blocks, data pack chopping
 * recipes, six-stage flint knapping, slower log breaking without an axe, the server-start recipe
 * swap and the two JEI pages. The helpers place each chopping block at a fresh x position and
 * stand the player three blocks east of it, so the block position can be recovered from the player
 * alone. Tests that change a Config value set it back because the values are static.
 */
package beltanix.immersivewood;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Host.WOODS;

import beltanix.immersivewood.jei.ImmersiveWoodJeiPlugin;
import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.registry.*;
import beltanix.immersivewood.util.*;
import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.*;
import standin.*;

/** The mod started by the stand-in host with its default settings. */
class ImmersiveWoodTest {
    /**
     * Tool order used for both the head entries and the tool entries of the creative tab.
     */
    static final List<String> PARTS = List.of("axe", "pickaxe", "shovel", "hoe", "sword");
    /**
     * Knapping chain in order: plain flint first, then each head the previous stage turns into.
     */
    static final List<String> STAGES = List.of("flint", "flint_pickaxe_head", "flint_axe_head", "flint_shovel_head", "flint_hoe_head", "flint_sword_head");
    static Host host;
    /**
     * Counts the chopping blocks placed so far, giving each call of putIn the next x slot.
     */
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        host = new Host();
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("immersivewood", path);
    }

    static List<String> paths(List<ItemStack> stacks) {
        return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
    }

    /** Places a chopping block and, from 3 blocks east of its centre, puts one of five logs in. */
    static Player putIn(String wood, Item log) {
        // Example: the third call (placed is 2) uses (8, 64, 0), and the spacing of 4 keeps blocks
        // from sharing a position.
        BlockPos pos = new BlockPos(4 * placed++, 64, 0);
        host.level.setBlock(pos, BuiltInRegistries.BLOCK.get(id(wood + "_chopping_block")).defaultBlockState(), 3);
        // Standing at block x + 3.5, z 0.5 puts the player 3 blocks east of the block's centre.
        Player player = host.player(pos.getX() + 3.5, 64, 0.5);
        ItemStack logs = new ItemStack(log, 5);
        // One click stores one log out of five, which leaves four.
        assertEquals(SUCCESS, click(player, logs));
        assertEquals(4, logs.getCount());
        return player;
    }

    static BlockPos block(Player player) {
        // Reverses putIn: for player x 11.5, (int) 11.5 - 3 gives 8. The cast truncates toward
        // zero, which matches flooring here only because every x used is positive.
        return new BlockPos((int) player.getX() - 3, 64, 0);
    }

    static InteractionResult click(Player player, ItemStack held) {
        player.setItemInHand(MAIN_HAND, held);
        return host.useOn(player, MAIN_HAND, block(player));
    }

    static String stored(Player player) {
        // Reads slot 0 through the block's item-handler capability with no side; ItemStack's
        // toString gives the count and then the id, such as "0 minecraft:air" when empty.
        return host.level.getCapability(Capabilities.ItemHandler.BLOCK, block(player), null).getStackInSlot(0).toString();
    }

    static ItemEntity lastDrop() {
        // Takes the newest entity in the level's list to be the drop the test just caused.
        return (ItemEntity) host.level.entities.get(host.level.entities.size() - 1);
    }

    @Test
    void startRegistersEverythingAndTheCommonConfig() {
        // All fourteen woods are registered, even though this Host does not load nomansland.
        for (String wood : Stream.concat(WOODS.stream(), Stream.of("walnut", "maple", "willow", "pine")).toList()) {
            BlockItem item = (BlockItem) BuiltInRegistries.ITEM.get(id(wood + "_chopping_block"));
            assertSame(BuiltInRegistries.BLOCK.get(id(wood + "_chopping_block")), item.getBlock());
            // The block entity type must accept each chopping block's default state.
            assertTrue(ModBlockEntities.CHOPPING_BLOCK_ENTITY.get().isValid(item.getBlock().defaultBlockState()));
        }
        assertNotNull(BuiltInRegistries.REGISTRIES.get(Registries.RECIPE_SERIALIZER).get(id("chopping")));
        assertSame(Config.SPEC, host.container.configs.get(ModConfig.Type.COMMON));
        // Boxed Integer, Double and Boolean compare with equals, so the defaults must be exactly
        // 4, 0.25 and true.
        assertEquals(List.of(4, 0.25, true), List.of(Config.PLANK_OUTPUT.get(), Config.NON_AXE_LOG_BREAK_SPEED_MULTIPLIER.get(), Config.DISABLE_VANILLA_PLANK_RECIPES.get()));
    }

    @Test
    void creativeTabListsVanillaChoppingBlocksHeadsAndTools() {
        List<String> expected = new ArrayList<>();
        // Expected tab order is ten vanilla blocks, five heads and five tools; the four extra
        // woods are absent because nomansland is not loaded.
        WOODS.forEach(wood -> expected.add(wood + "_chopping_block"));
        PARTS.forEach(part -> expected.add("flint_" + part + "_head"));
        PARTS.forEach(part -> expected.add("flint_" + part));
        assertEquals(expected, paths(ModCreativeTabs.IMMERSIVE_TAB.get().getDisplayItems()));
        assertEquals("Immersive Wood", ModCreativeTabs.IMMERSIVE_TAB.get().getDisplayName().getString());
    }

    @Test
    void oneItemGoesInIsSavedAndAnythingButAnAxeTakesItOut() {
        Player player = putIn("oak", Items.OAK_LOG);
        assertTrue(host.level.events.contains("sound block.wood.place at " + block(player)));
        Player loaded = putIn("oak", Items.SPRUCE_LOG);
        // Copies the oak block's saved data onto the second block, replacing its spruce log, which
        // checks the save and load round trip.
        host.level.getBlockEntity(block(loaded)).loadWithComponents(host.level.getBlockEntity(block(player)).saveWithoutMetadata(null), null);
        assertEquals("1 minecraft:oak_log", stored(loaded));
        // Removing the block drops the stored log.
        host.level.setBlock(block(loaded), Blocks.AIR.defaultBlockState(), 3);
        assertEquals("1 minecraft:oak_log", lastDrop().getItem().toString());

        player.setItemInHand(OFF_HAND, new ItemStack(Items.IRON_AXE));
        // An off-hand use passes even with an axe and leaves the log in place, which the next
        // click then takes out.
        assertEquals(PASS, host.useOn(player, OFF_HAND, block(player)));
        // An empty main hand takes the log out, and it drops at the block position.
        assertEquals(SUCCESS, click(player, ItemStack.EMPTY));
        assertEquals("1 minecraft:oak_log", lastDrop().getItem().toString());
        assertEquals(block(player), lastDrop().blockPosition());
        // Once the block is empty, a stick does nothing.
        assertEquals(PASS, click(player, new ItemStack(Items.STICK)));
        assertEquals("0 minecraft:air", stored(player));
    }

    @Test
    void anAxeChopsTheLogIntoPlanksThatFlyToThePlayer() {
        Player player = putIn("oak", Items.OAK_LOG);
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        assertEquals(SUCCESS, click(player, axe));
        // One chop costs the axe one point of durability.
        assertEquals(1, axe.getDamageValue());
        assertEquals("0 minecraft:air", stored(player));
        ItemEntity planks = lastDrop();
        assertEquals("4 minecraft:oak_planks", planks.getItem().toString());
        // The drop starts at the block's centre x and z, half a block up, moving about 0.3 toward
        // the player along +x and 0.3 up; the x velocity is rounded to one decimal.
        assertEquals(List.of(player.getX() - 3, 64.5, 0.5, 0.3, 0.3, 0.0), List.of(planks.getX(), planks.getY(), planks.getZ(),
                Math.round(planks.getDeltaMovement().x * 10) / 10.0, planks.getDeltaMovement().y, planks.getDeltaMovement().z));
        // There is no pickup delay, so the player can collect the planks at once.
        assertFalse(planks.hasPickUpDelay());
    }

    @Test
    void theFlintAxeChopsAndTheOtherFlintToolsUseTheFlintTier() {
        // Set to 6 before the chop, so this chop yields six planks, and reset to 4 right after for
        // later tests.
        Config.PLANK_OUTPUT.set(6);
        Player player = putIn("spruce", Items.SPRUCE_LOG);
        assertEquals(SUCCESS, click(player, new ItemStack(ModItems.FLINT_AXE.get())));
        Config.PLANK_OUTPUT.set(4);
        assertEquals("6 minecraft:spruce_planks", lastDrop().getItem().toString());
        // The main hand still holds the same flint axe, now damaged once.
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertSame(Tiers.STONE, ModItems.FLINT_AXE.get().getTier());
        for (TieredItem tool : List.of(ModItems.FLINT_PICKAXE.get(), ModItems.FLINT_SHOVEL.get(), ModItems.FLINT_HOE.get(), ModItems.FLINT_SWORD.get())) {
            assertSame(ModToolTiers.FLINT, tool.getTier());
        }
    }

    static void withDataPackRecipe(ChoppingRecipe recipe, Runnable action) {
        RecipeManager recipes = host.level.getRecipeManager();
        // The snapshot is taken before the recipe is added, so restoring afterwards removes only
        // the data_pack recipe.
        List<RecipeHolder<?>> vanilla = List.copyOf(recipes.getRecipes());
        List<RecipeHolder<?>> withRecipe = new ArrayList<>(vanilla);
        withRecipe.add(new RecipeHolder<>(id("data_pack"), recipe));
        recipes.replaceRecipes(withRecipe);
        action.run();
        recipes.replaceRecipes(vanilla);
    }

    @Test
    void aChoppingRecipeWinsAndAnItemWithoutResultStaysUnderTheAxe() {
        Player player = putIn("birch", Items.BIRCH_LOG);
        // The data pack recipe turns the birch log into three sticks instead of planks.
        withDataPackRecipe(new ChoppingRecipe(Ingredient.of(Items.BIRCH_LOG), new ItemStack(Items.STICK, 3)),
                () -> assertEquals(SUCCESS, click(player, new ItemStack(Items.IRON_AXE))));
        assertEquals("3 minecraft:stick", lastDrop().getItem().toString());
        // Puts flint in through the capability, bypassing the click path; flint has neither a
        // chopping recipe nor planks.
        host.level.getCapability(Capabilities.ItemHandler.BLOCK, block(player), null).insertItem(0, new ItemStack(Items.FLINT), false);
        // So the axe click passes, the flint stays, and the new axe takes no damage.
        assertEquals(PASS, click(player, new ItemStack(Items.IRON_AXE)));
        assertEquals("1 minecraft:flint", stored(player));
        assertEquals(0, player.getMainHandItem().getDamageValue());
    }

    @Test
    void knappingTakesThreeHitsAStageAndUsesTheSwordHeadUp() {
        Player player = host.player(0, 64, 0);
        // The main-hand flint is what gets right-clicked, and the off hand holds the single flint
        // that advances.
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.FLINT, 64));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.FLINT));
        for (String stage : STAGES) {
            // Three clicks per stage: progress reads 0, 1 and 2 before each, and the third click
            // replaces the item with the next stage.
            for (int hit = 0; hit < 3; hit++) {
                assertEquals(List.of(stage), paths(List.of(player.getOffhandItem())));
                assertEquals(hit, player.getOffhandItem().getOrDefault(ModDataComponents.KNAPPING_PROGRESS.get(), 0));
                assertEquals(SUCCESS, host.rightClickItem(player, MAIN_HAND));
            }
        }
        // Six stages at three clicks each make 18 clicks, and the last three use up the sword
        // head, leaving the off hand empty.
        assertTrue(player.getOffhandItem().isEmpty());
    }

    @Test
    void knappingLeavesStacksOtherItemsAndTheOffHandEventAlone() {
        Player player = host.player(0, 64, 0);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.FLINT));
        // Neither a stack of two flint nor a non-flint item in the off hand starts knapping.
        for (ItemStack offHand : List.of(new ItemStack(Items.FLINT, 2), new ItemStack(Items.STICK))) {
            player.setItemInHand(OFF_HAND, offHand);
            assertEquals(PASS, host.rightClickItem(player, MAIN_HAND));
        }
        player.setItemInHand(OFF_HAND, new ItemStack(Items.FLINT));
        // Using the off hand itself also passes, and progress stays at its default of 0.
        assertEquals(PASS, host.rightClickItem(player, OFF_HAND));
        assertEquals(0, player.getOffhandItem().getOrDefault(ModDataComponents.KNAPPING_PROGRESS.get(), 0));
    }

    @Test
    void logsBreakSlowerWithoutAnAxe() {
        Player player = host.player(0, 64, 0);
        var log = Blocks.OAK_LOG.defaultBlockState();
        // 2 × 0.25 = 0.5 for an oak log with an empty hand, while planks keep full speed.
        assertEquals(0.5f, host.breakSpeed(player, log, 2f));
        assertEquals(2f, host.breakSpeed(player, Blocks.OAK_PLANKS.defaultBlockState(), 2f));
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.FLINT_PICKAXE.get()));
        // A pickaxe is not an axe, so the multiplier still applies.
        assertEquals(0.5f, host.breakSpeed(player, log, 2f));
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.FLINT_AXE.get()));
        assertEquals(2f, host.breakSpeed(player, log, 2f));
        player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        // With the multiplier at 1.0 the empty hand keeps full speed; the value is reset to 0.25
        // afterwards.
        Config.NON_AXE_LOG_BREAK_SPEED_MULTIPLIER.set(1.0);
        assertEquals(2f, host.breakSpeed(player, log, 2f));
        Config.NON_AXE_LOG_BREAK_SPEED_MULTIPLIER.set(0.25);
    }

    @Test
    void serverStartSwapsPlankRecipesForChoppingBlockRecipes() {
        RecipeManager recipes = host.level.getRecipeManager();
        // After the start, eleven recipes remain with the stick recipe among them, and PlankCache
        // holds eleven entries.
        assertEquals(11, recipes.getRecipes().size());
        assertTrue(recipes.getRecipes().stream().anyMatch(holder -> holder.id().getPath().equals("stick")));
        assertEquals(11, PlankCache.getAll().size());
        assertEquals(Items.BIRCH_PLANKS, PlankCache.getPlank(Items.BIRCH_LOG).orElseThrow());
        // A stripped log maps to the same planks as its wood.
        assertEquals(Items.OAK_PLANKS, PlankCache.getPlank(Items.STRIPPED_OAK_LOG).orElseThrow());
        for (Item log : List.of(Items.OAK_LOG, Items.DARK_OAK_LOG, Items.CRIMSON_STEM)) {
            String path = BuiltInRegistries.ITEM.getKey(log).getPath();
            // A lone log in a 1×1 crafting grid now yields the wood's chopping block from an
            // immersivewood recipe.
            RecipeHolder<?> recipe = recipes.getRecipeFor(RecipeType.CRAFTING, CraftingInput.of(1, 1, List.of(new ItemStack(log))), host.level).orElseThrow();
            assertEquals(id("craft_" + path + "_to_block"), recipe.id());
            // The block name drops a trailing _log or _stem, so crimson_stem gives
            // crimson_chopping_block.
            assertEquals("1 immersivewood:" + path.replaceAll("_(log|stem)$", "") + "_chopping_block", recipe.value().getResultItem(null).toString());
        }
    }

    @Test
    void choppingPageListsDataPackRecipesThenTheVanillaWoods() {
        assertEquals(List.of(ImmersiveWoodJeiPlugin.class), host.jei.plugins.stream().map(Object::getClass).toList());
        ChoppingRecipe dataPack = new ChoppingRecipe(Ingredient.of(Items.STICK), new ItemStack(Items.FLINT));
        // A new Jei with the same plugins, so loading it picks up the data pack recipe and the
        // plank output set here.
        Jei jei = new Jei();
        jei.plugins.addAll(host.jei.plugins);
        // Set to 6 only while loading, and the vanilla entries still show six planks, so the page
        // takes the value at load time.
        Config.PLANK_OUTPUT.set(6);
        withDataPackRecipe(dataPack, jei::load);
        Config.PLANK_OUTPUT.set(4);
        List<Object> page = jei.recipes.get(id("chopping"));
        // The data pack recipe comes first as the same object, followed by the ten vanilla woods.
        assertSame(dataPack, page.get(0));
        assertEquals(WOODS.stream().map(wood -> "6 minecraft:" + wood + "_planks").toList(),
                page.subList(1, page.size()).stream().map(recipe -> ((ChoppingRecipe) recipe).getResult().toString()).toList());
        // Layout of the oak entry: logs as input at x 10, axes as catalysts at x 40 and planks as
        // output at x 90, all at y 20.
        assertEquals("[Slot[role=INPUT, x=10, y=20, items=[1 minecraft:oak_log, 1 minecraft:stripped_oak_log]], "
                + "Slot[role=CATALYST, x=40, y=20, items=[1 minecraft:iron_axe, 1 immersivewood:flint_axe]], "
                + "Slot[role=OUTPUT, x=90, y=20, items=[6 minecraft:oak_planks]]]", jei.layout(jei.categories.get(id("chopping")), page.get(1)).toString());
        assertEquals("[1 immersivewood:oak_chopping_block]", jei.catalysts.get(id("chopping")).toString());
        assertEquals("Chopping Block", jei.categories.get(id("chopping")).getTitle().getString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void knappingPageShowsTheStagesUnderTheWrappedText() {
        IRecipeCategory<Object> category = (IRecipeCategory<Object>) host.jei.categories.get(id("knapping"));
        List<Object> page = host.jei.recipes.get(id("knapping"));
        // The whole chain is one recipe on a page 174 wide.
        assertEquals(List.of(1, 174), List.of(page.size(), category.getWidth()));
        List<Jei.Slot> slots = host.jei.layout(category, page.get(0));
        for (int i = 0; i < STAGES.size(); i++) {
            // Slot i sits at x = 6 + 28i, from 6 for flint up to 146 for the sword head, and only
            // the first slot is input.
            assertEquals(List.of(i == 0 ? "INPUT" : "OUTPUT", 6 + 28 * i, List.of(STAGES.get(i))),
                    List.of(slots.get(i).role().name(), slots.get(i).x(), paths(slots.get(i).items())));
        }
        assertEquals(STAGES, paths(host.jei.catalysts.get(id("knapping"))));
        GuiGraphics graphics = new GuiGraphics();
        category.draw(page.get(0), null, graphics, 0, 0);
        // Strips the position prefix up to ") " from each drawn line, keeping only the text.
        List<String> text = graphics.drawn.stream().map(line -> line.substring(line.indexOf(") ") + 2)).toList();
        // One arrow and one x3 sit between each pair of the six stages, so there are five of each.
        assertEquals(List.of(5, 5), List.of(Collections.frequency(text, "->"), Collections.frequency(text, "x3")));
        List<String> lines = text.stream().filter(line -> !line.equals("->") && !line.equals("x3")).toList();
        // The remaining lines, rejoined with spaces, give the translated info text, wrapped onto
        // more than one line of at most 162 pixels at 6 pixels per character, that is 27
        // characters.
        assertEquals(Component.translatable("jei.immersivewood.knapping.info").getString(), String.join(" ", lines));
        assertTrue(lines.size() > 1 && lines.stream().allMatch(line -> line.length() * 6 <= 162), lines.toString());
    }
}
