// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in host's runs use.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Registers a few vanilla items by id, each a plain Item except the iron axe, so the logs and
 * planks are not BlockItems as in Minecraft, and Block.byItem gives air for them.
 */
public class Items {
    public static final Item AIR = register("air");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item SPRUCE_LOG = register("spruce_log");
    public static final Item BIRCH_LOG = register("birch_log");
    public static final Item JUNGLE_LOG = register("jungle_log");
    public static final Item ACACIA_LOG = register("acacia_log");
    public static final Item DARK_OAK_LOG = register("dark_oak_log");
    public static final Item MANGROVE_LOG = register("mangrove_log");
    public static final Item CHERRY_LOG = register("cherry_log");
    public static final Item CRIMSON_STEM = register("crimson_stem");
    public static final Item WARPED_STEM = register("warped_stem");
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item SPRUCE_PLANKS = register("spruce_planks");
    public static final Item BIRCH_PLANKS = register("birch_planks");
    public static final Item JUNGLE_PLANKS = register("jungle_planks");
    public static final Item ACACIA_PLANKS = register("acacia_planks");
    public static final Item DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Item MANGROVE_PLANKS = register("mangrove_planks");
    public static final Item CHERRY_PLANKS = register("cherry_planks");
    public static final Item CRIMSON_PLANKS = register("crimson_planks");
    public static final Item WARPED_PLANKS = register("warped_planks");
    public static final Item FLINT = register("flint");
    public static final Item STICK = register("stick");
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties()));
    private static Item register(String id) { return register(id, new Item(new Item.Properties())); }
    private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item); }
}
