/*
 * Registers fourteen chopping blocks under the immersivewood namespace, one per wood name, each a
 * ChoppingBlock whose properties are copied from oak planks. A holder is filled only when the
 * registry event runs, so calling get() before registration fails.
 */
package beltanix.immersivewood.registry;

import beltanix.immersivewood.blocks.ChoppingBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * One chopping block per wood: the ten vanilla woods, then the four No Man's Land ones, which are
 * registered always and shown in the creative tab only when that mod is loaded.
 */
public class ModBlocks {
    /**
     * Declared before the holder fields because static fields initialise in order and
     * choppingBlock reads BLOCKS; placed lower, it would still be null when the helper runs.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "immersivewood");

    /**
     * Entries go into the register in field order: the ten vanilla woods first, the other four
     * last.
     */
    public static final DeferredHolder<Block, ChoppingBlock> OAK_CHOPPING_BLOCK = choppingBlock("oak");
    public static final DeferredHolder<Block, ChoppingBlock> SPRUCE_CHOPPING_BLOCK = choppingBlock("spruce");
    public static final DeferredHolder<Block, ChoppingBlock> BIRCH_CHOPPING_BLOCK = choppingBlock("birch");
    public static final DeferredHolder<Block, ChoppingBlock> JUNGLE_CHOPPING_BLOCK = choppingBlock("jungle");
    public static final DeferredHolder<Block, ChoppingBlock> ACACIA_CHOPPING_BLOCK = choppingBlock("acacia");
    public static final DeferredHolder<Block, ChoppingBlock> DARK_OAK_CHOPPING_BLOCK = choppingBlock("dark_oak");
    public static final DeferredHolder<Block, ChoppingBlock> MANGROVE_CHOPPING_BLOCK = choppingBlock("mangrove");
    public static final DeferredHolder<Block, ChoppingBlock> CHERRY_CHOPPING_BLOCK = choppingBlock("cherry");
    public static final DeferredHolder<Block, ChoppingBlock> CRIMSON_CHOPPING_BLOCK = choppingBlock("crimson");
    public static final DeferredHolder<Block, ChoppingBlock> WARPED_CHOPPING_BLOCK = choppingBlock("warped");
    public static final DeferredHolder<Block, ChoppingBlock> WALNUT_CHOPPING_BLOCK = choppingBlock("walnut");
    public static final DeferredHolder<Block, ChoppingBlock> MAPLE_CHOPPING_BLOCK = choppingBlock("maple");
    public static final DeferredHolder<Block, ChoppingBlock> WILLOW_CHOPPING_BLOCK = choppingBlock("willow");
    public static final DeferredHolder<Block, ChoppingBlock> PINE_CHOPPING_BLOCK = choppingBlock("pine");

    private static DeferredHolder<Block, ChoppingBlock> choppingBlock(String wood) {
        // Name example: "dark_oak" registers dark_oak_chopping_block. The supplier puts off
        // building the block until the registry event, and every wood, the nether ones included,
        // copies oak planks' properties.
        return BLOCKS.register(wood + "_chopping_block",
                () -> new ChoppingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    }
}
