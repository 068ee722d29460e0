/*
 * Keeps the one stack of a chopping block in a one-slot handler, hands that handler out for
 * capability lookups, and writes it to and reads it from the block entity's NBT under a single
 * key.
 */
package beltanix.immersivewood.blockentity;

import beltanix.immersivewood.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Holds the one item on a chopping block, exposed as its item-handler capability and saved with
 * the block entity.
 */
public class ChoppingBlockEntity extends BlockEntity {
    /**
     * Every change through the handler, including inserts made through the capability, calls
     * setChanged so the chunk is marked for saving.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    public ChoppingBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CHOPPING_BLOCK_ENTITY.get(), pos, state);
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // This key must match the one read back in loadAdditional.
        tag.put("inventory", itemHandler.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without this key yields an empty compound, so the slot loads as empty instead of
        // failing.
        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
    }
}
