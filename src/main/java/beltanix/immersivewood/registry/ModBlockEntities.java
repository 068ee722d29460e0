/*
 * Registers the single block entity type that chopping blocks use and exposes that entity's item
 * storage through the NeoForge item handler capability. The type's list of valid blocks is read
 * from the ModBlocks register. registerCapabilities reads the registered type, so it can only run
 * after that registration has happened.
 */
package beltanix.immersivewood.registry;

import beltanix.immersivewood.blockentity.ChoppingBlockEntity;
import beltanix.immersivewood.blocks.ChoppingBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "immersivewood");
    /**
     * The lambda is the type's supplier, so the scan of ModBlocks runs at registration time. A
     * ChoppingBlock registered anywhere other than ModBlocks.BLOCKS is not in the valid set.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ChoppingBlockEntity>> CHOPPING_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "chopping_block_entity",
            () -> {
                // Every registered chopping block variant shares this block entity type
                Block[] validBlocks = ModBlocks.BLOCKS.getEntries()
                        .stream()
                        .map(DeferredHolder::get)
                        .filter(block -> block instanceof ChoppingBlock)
                        .toArray(Block[]::new);
                // build(null) gives the type no data fixer.
                return BlockEntityType.Builder
                        .of(ChoppingBlockEntity::new, validBlocks)
                        .build(null);
            }
    );

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face gets the same handler returned by
        // getItemHandler.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                CHOPPING_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getItemHandler()
        );
    }
}
