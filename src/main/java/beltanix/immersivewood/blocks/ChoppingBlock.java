/*
 * Runs a single-slot chopping station whose item lives in slot 0 of the block entity's item
 * handler. Clicking the empty block with a choppable item stores one of it. A main-hand axe then
 * chops it into a result thrown toward the player, and any other main-hand click hands the item
 * back. Results come from a chopping recipe first, else from the plank lookup with the configured
 * count. Client-side calls report success without changing anything, and only the server mutates
 * inventories, plays sounds and spawns items.
 */
package beltanix.immersivewood.blocks;

import beltanix.immersivewood.Config;
import beltanix.immersivewood.blockentity.ChoppingBlockEntity;
import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.recipe.ChoppingRecipeInput;
import beltanix.immersivewood.registry.ModRecipes;
import beltanix.immersivewood.util.WoodRecipeHelper;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

public class ChoppingBlock extends Block implements EntityBlock {

    /**
     * Full width and depth but only 12 of 16 pixels tall, so the top sits below a full block.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 12, 16);

    public ChoppingBlock(Properties properties) {
        super(properties);
    }

    /**
     * Used both as the gate for what may be inserted and to compute the output, so only items with
     * some result can be stored. An empty Optional means neither a chopping recipe nor a plank
     * mapping exists; a plank fallback yields Config.PLANK_OUTPUT planks of the mapped item.
     */
    private static Optional<ItemStack> findChoppingResult(Level level, ItemStack input) {
        ChoppingRecipeInput recipeInput = new ChoppingRecipeInput(input);

        Optional<RecipeHolder<ChoppingRecipe>> match = level.getRecipeManager()
            .getRecipeFor(ModRecipes.CHOPPING_TYPE.get(), recipeInput, level);

        if (match.isPresent()) {
            return Optional.of(match.get().value().assemble(recipeInput, level.registryAccess()));
        }

        return WoodRecipeHelper.getPlankOutput(level, input)
            .map(plankItem -> new ItemStack(plankItem, Config.PLANK_OUTPUT.get()));
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChoppingBlockEntity(pos, state);
    }

    /** The stored item drops with the block. */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Reads the slot before super.onRemove, which may remove the block entity and lose the
        // stored item.
        if (level.getBlockEntity(pos) instanceof ChoppingBlockEntity choppingBlock) {
            popResource(level, pos, choppingBlock.getItemHandler().getStackInSlot(0));
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Lets one shared routine serve the two callbacks, which need different result types.
     */
    private enum Outcome { SUCCESS, PASS }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        Outcome outcome = useOn(level, pos, player, InteractionHand.MAIN_HAND);
        return outcome == Outcome.SUCCESS ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack heldItem, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        Outcome outcome = useOn(level, pos, player, hand);
        // A PASS here lets the default block interaction run instead of claiming the click.
        return outcome == Outcome.SUCCESS ? ItemInteractionResult.SUCCESS : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    private Outcome useOn(Level level, BlockPos pos, Player player, InteractionHand hand) {
        // Null when no item handler capability is exposed at this position; the click then passes.
        IItemHandler inventory = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        if (inventory == null) {
            return Outcome.PASS;
        }

        ItemStack heldItem = player.getItemInHand(hand);
        ItemStack itemInSlot = inventory.getStackInSlot(0);

        if (itemInSlot.isEmpty()) {
            // A filled slot is never overwritten; this branch only fills an empty one.
            if (!heldItem.isEmpty() && findChoppingResult(level, heldItem).isPresent()) {
                if (!level.isClientSide) {
                    // Inserts exactly one and shrinks the hand by one, so holding 5 logs leaves 1
                    // stored and 4 held.
                    ItemStack toInsert = heldItem.copy();
                    toInsert.setCount(1);
                    inventory.insertItem(0, toInsert, false);
                    heldItem.shrink(1);
                    level.playSound(null, pos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 1.0f, 1.0f);
                }
                return Outcome.SUCCESS;
            }
            return Outcome.PASS;
        }

        // Axe or tag:minecraft:axes strips; otherwise the log is taken out.
        if (hand == InteractionHand.MAIN_HAND) {
            // Either check is enough: a tool that can strip counts even without the axes tag, and
            // a tagged axe counts even if it can't strip.
            if (heldItem.canPerformAction(ItemAbilities.AXE_STRIP) || heldItem.is(ItemTags.AXES)) {
                // Recomputed from the stored item. With no result, the click falls through to PASS
                // and the item stays.
                Optional<ItemStack> resultOptional = findChoppingResult(level, itemInSlot);
                if (resultOptional.isPresent()) {
                    if (!level.isClientSide) {
                        ItemStack resultStack = resultOptional.get();
                        // Costs the axe one durability per chop.
                        heldItem.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                        level.playSound(null, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0f, 1.0f);
                        level.levelEvent(2001, pos, Block.getId(Block.byItem(itemInSlot.getItem()).defaultBlockState()));

                        // The result was assembled before this extraction, so removing the log
                        // cannot affect it.
                        inventory.extractItem(0, 1, false);
                        spawnPlanksTowardsPlayer(level, pos, resultStack, player);
                    }
                    return Outcome.SUCCESS;
                }
            } else {
                if (!level.isClientSide) {
                    // Any non-axe main-hand click, including an empty hand, takes the stored item
                    // back out as a dropped item.
                    ItemStack returnedLog = inventory.extractItem(0, 1, false);
                    popResource(level, pos, returnedLog);
                    level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
                }
                return Outcome.SUCCESS;
            }
        }

        // Reached for off-hand clicks on a filled slot and for axes whose stored item has no
        // result.
        return Outcome.PASS;
    }

    private void spawnPlanksTowardsPlayer(Level level, BlockPos pos, ItemStack stack, Player player) {
        // Spawned at the block's centre.
        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
        double dX = player.getX() - (pos.getX() + 0.5);
        double dZ = player.getZ() - (pos.getZ() + 0.5);
        // Horizontal speed is 10% of the offset to the player, plus 0.3 upward; a player 4 blocks
        // east gives an eastward speed of 0.4.
        itemEntity.setDeltaMovement(dX * 0.1, 0.3, dZ * 0.1);
        // Zero delay allows the thrown result to be picked up at once.
        itemEntity.setPickUpDelay(0);
        level.addFreshEntity(itemEntity);
    }
}
