/*
 * Registers a block item for each chopping block, five plain flint head items and five flint tools
 * under the immersivewood namespace. Each block item takes its registry path from its block
 * holder's id, so block and item share a name. The pickaxe, shovel, hoe and sword are built on the
 * FLINT tier, each with its own damage and speed arguments.
 */
package beltanix.immersivewood.registry;

import beltanix.immersivewood.blocks.ChoppingBlock;
import beltanix.immersivewood.items.FlintAxe;
import beltanix.immersivewood.util.ModToolTiers;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The chopping block items, the knapped flint heads and the flint tools. The tools other than the
 * axe take the attack values of the vanilla stone tools.
 */
public class ModItems {
    /**
     * Declared first because blockItem and the head fields read ITEMS while the static fields
     * initialise.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "immersivewood");

    /**
     * Reading a ModBlocks holder here initialises ModBlocks first, so the block entry already sits
     * in its register when the item is declared.
     */
    public static final DeferredHolder<Item, BlockItem> OAK_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.OAK_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> SPRUCE_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.SPRUCE_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> BIRCH_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.BIRCH_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> JUNGLE_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.JUNGLE_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> ACACIA_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.ACACIA_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> DARK_OAK_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.DARK_OAK_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> MANGROVE_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.MANGROVE_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> CHERRY_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.CHERRY_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> CRIMSON_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.CRIMSON_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> WARPED_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.WARPED_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> WALNUT_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.WALNUT_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> MAPLE_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.MAPLE_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> WILLOW_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.WILLOW_CHOPPING_BLOCK);
    public static final DeferredHolder<Item, BlockItem> PINE_CHOPPING_BLOCK_ITEM = blockItem(ModBlocks.PINE_CHOPPING_BLOCK);

    /**
     * Plain items with default properties, which carry no behaviour of their own.
     */
    public static final DeferredHolder<Item, Item> FLINT_AXE_HEAD = ITEMS.register("flint_axe_head", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FLINT_PICKAXE_HEAD = ITEMS.register("flint_pickaxe_head", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FLINT_SHOVEL_HEAD = ITEMS.register("flint_shovel_head", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FLINT_HOE_HEAD = ITEMS.register("flint_hoe_head", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FLINT_SWORD_HEAD = ITEMS.register("flint_sword_head", () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, FlintAxe> FLINT_AXE = ITEMS.register("flint_axe", FlintAxe::new);
    /**
     * The float damage argument is added to the tier's damage bonus, and the speed argument is
     * added to the player's base attack speed of 4.0, so -2.8 gives 1.2 attacks per second.
     */
    public static final DeferredHolder<Item, PickaxeItem> FLINT_PICKAXE = ITEMS.register("flint_pickaxe", () -> new PickaxeItem(ModToolTiers.FLINT,
            new Item.Properties().attributes(PickaxeItem.createAttributes(ModToolTiers.FLINT, 1.0F, -2.8F))));
    /**
     * Speed example: 4.0 - 3.0 gives 1.0 attack per second.
     */
    public static final DeferredHolder<Item, ShovelItem> FLINT_SHOVEL = ITEMS.register("flint_shovel", () -> new ShovelItem(ModToolTiers.FLINT,
            new Item.Properties().attributes(ShovelItem.createAttributes(ModToolTiers.FLINT, 1.5F, -3.0F))));
    /**
     * Speed example: 4.0 - 2.0 gives 2.0 attacks per second.
     */
    public static final DeferredHolder<Item, HoeItem> FLINT_HOE = ITEMS.register("flint_hoe", () -> new HoeItem(ModToolTiers.FLINT,
            new Item.Properties().attributes(HoeItem.createAttributes(ModToolTiers.FLINT, -1.0F, -2.0F))));
    /**
     * The sword's damage argument is an int, and 4.0 - 2.4 gives 1.6 attacks per second.
     */
    public static final DeferredHolder<Item, SwordItem> FLINT_SWORD = ITEMS.register("flint_sword", () -> new SwordItem(ModToolTiers.FLINT,
            new Item.Properties().attributes(SwordItem.createAttributes(ModToolTiers.FLINT, 3, -2.4F))));

    /**
     * The holder's id is known before registration, so the path can be read right away.
     * block.get() sits inside the supplier because the block exists only after the block registry
     * is filled, which happens before items are registered.
     */
    private static DeferredHolder<Item, BlockItem> blockItem(DeferredHolder<Block, ChoppingBlock> block) {
        return ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
