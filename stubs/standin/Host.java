// Stand-in for what NeoForge and JEI do to load the mod: finds the @Mod, @EventBusSubscriber and
// @JeiPlugin classes among the compiled classes by their annotations, constructs the mod, fires
// registration, subscribes the handlers, starts a server and runs the JEI plugins. Its main plays
// a short session.
package standin;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import mezz.jei.api.*;
import mezz.jei.api.recipe.category.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

public class Host {
    public static final List<String> WOODS = List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "crimson", "warped");
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer();
    public final Jei jei = new Jei();
    public Level level;

    public Host(String... otherMods) throws Exception {
        Set<String> mods = new HashSet<>(List.of(otherMods));
        mods.addAll(List.of("minecraft", "immersivewood"));
        ModList.set(new ModList(mods));
        List.of(Blocks.AIR, Items.AIR); // the vanilla blocks and items register before the mods' own
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            // Only a public constructor taking exactly (IEventBus, ModContainer) is found here,
            // and getConstructor throws otherwise; NeoForge also accepts other parameter sets,
            // including Dist, in any order.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> modBus.post(new RegisterEvent(key, registry)));
        modBus.post(new RegisterCapabilitiesEvent());
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Every matching subscriber goes to the game bus, with its bus and dist settings
            // ignored; NeoForge registers mod-bus subscribers on the mod bus.
            if (subscriber != null && subscriber.modid().equals("immersivewood")) NeoForge.EVENT_BUS.register(type);
        }
        loadTags();
        startServer();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(JeiPlugin.class)) jei.plugins.add((IModPlugin) type.getConstructor().newInstance());
        }
        jei.load();
    }

    private static ResourceLocation id(String path) { return ResourceLocation.withDefaultNamespace(path); }

    private static TagKey<Item> logs(String wood) {
        return TagKey.create(Registries.ITEM, id(wood + (wood.equals("crimson") || wood.equals("warped") ? "_stems" : "_logs")));
    }

    private static void loadTags() throws Exception {
        Registry<Item> items = BuiltInRegistries.ITEM;
        for (String wood : WOODS) {
            // Vanilla's log tags also hold the wood and stripped variants; here each gets only the
            // log itself, plus the stripped oak log below.
            Item log = items.get(id(logs(wood).location().getPath().replaceAll("s$", "")));
            items.tag(logs(wood)).add(log);
            items.tag(ItemTags.LOGS).add(log);
            items.tag(ItemTags.PLANKS).add(items.get(id(wood + "_planks")));
        }
        items.tag(ItemTags.OAK_LOGS).add(Items.STRIPPED_OAK_LOG);
        items.tag(ItemTags.LOGS).add(Items.STRIPPED_OAK_LOG);
        items.tag(ItemTags.AXES).add(Items.IRON_AXE);
        BuiltInRegistries.BLOCK.tag(BlockTags.LOGS).add(Blocks.OAK_LOG);
        for (URL url : Collections.list(Host.class.getClassLoader().getResources("data/minecraft/tags/item/axes.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                // Vanilla tag files may also list #tag references and objects with id and
                // required; each value here is read only as a plain item id.
                for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                    items.tag(ItemTags.AXES).add(items.get(ResourceLocation.parse(value.getAsString())));
                }
            }
        }
    }

    public void startServer() {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        for (String wood : WOODS) {
            ItemStack planks = new ItemStack(BuiltInRegistries.ITEM.get(id(wood + "_planks")), 4);
            recipes.add(new RecipeHolder<>(id(wood + "_planks"), new ShapelessRecipe("planks", CraftingBookCategory.BUILDING, planks, NonNullList.of(Ingredient.EMPTY, Ingredient.of(logs(wood))))));
        }
        Ingredient planks = Ingredient.of(ItemTags.PLANKS);
        // Vanilla's stick recipe is shaped, two planks stacked; here it is shapeless.
        recipes.add(new RecipeHolder<>(id("stick"), new ShapelessRecipe("sticks", CraftingBookCategory.MISC, new ItemStack(Items.STICK, 4), NonNullList.of(Ingredient.EMPTY, planks, planks))));
        RecipeManager recipeManager = new RecipeManager();
        recipeManager.replaceRecipes(recipes);
        MinecraftServer server = new MinecraftServer(recipeManager);
        level = new Level(false, recipeManager);
        Minecraft.getInstance().level = new ClientLevel(recipeManager);
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
    }

    public Player player(double x, double y, double z) {
        Player player = new Player(level);
        player.setPos(x, y, z);
        return player;
    }

    public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        ItemInteractionResult result = state.useItemOn(player.getItemInHand(hand), level, player, hand, hit);
        // As in vanilla, useWithoutItem runs only for the main hand, but the item's own useOn is
        // never tried afterwards, and only SUCCESS is kept, so CONSUME or FAIL become PASS.
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) return state.useWithoutItem(level, player, hit);
        return result == ItemInteractionResult.SUCCESS ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    public InteractionResult rightClickItem(Player player, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
        // Vanilla goes on to the item's use when the event is not cancelled; here that gives PASS.
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }

    public float breakSpeed(Player player, BlockState state, float speed) {
        return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, state, speed)).getNewSpeed();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Host host = new Host(args);
        BlockPos pos = new BlockPos(0, 64, 0);
        host.level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("immersivewood:oak_chopping_block")).defaultBlockState(), 3);
        Player player = host.player(3.5, 64, 0.5);
        for (ItemStack held : List.of(new ItemStack(Items.OAK_LOG, 8), new ItemStack(Items.IRON_AXE))) {
            player.setItemInHand(InteractionHand.MAIN_HAND, held);
            String before = held.toString();
            System.out.println("Right-click on an oak chopping block with " + before + ": " + host.useOn(player, InteractionHand.MAIN_HAND, pos)
                    + ", now held " + held + " damage " + held.getDamageValue());
        }
        host.level.events.forEach(System.out::println);
        host.level.entities.forEach(entity -> System.out.println("spawned " + ((ItemEntity) entity).getItem() + " moving " + entity.getDeltaMovement()));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT, 16));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.FLINT));
        for (int hit = 1; hit <= 6; hit++) {
            System.out.println("Knapping hit " + hit + ": " + host.rightClickItem(player, InteractionHand.MAIN_HAND) + ", off hand " + player.getOffhandItem());
        }
        host.jei.categories.values().forEach(category -> page(host.jei, category));
    }

    private static <T> void page(Jei jei, IRecipeCategory<T> category) {
        ResourceLocation uid = category.getRecipeType().getUid();
        System.out.println("JEI page \"" + category.getTitle().getString() + "\" " + category.getWidth() + "x" + category.getHeight() + ", catalysts " + jei.catalysts.get(uid));
        for (Object recipe : jei.recipes.get(uid)) {
            GuiGraphics graphics = new GuiGraphics();
            category.draw((T) recipe, null, graphics, 0, 0);
            System.out.println("  " + jei.layout(category, recipe) + (graphics.drawn.isEmpty() ? "" : " draws " + graphics.drawn));
        }
    }
}
