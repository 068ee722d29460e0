package beltanix.immersivewood.events;

import beltanix.immersivewood.registry.ModDataComponents;
import beltanix.immersivewood.registry.ModItems;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-click flint with a tool part in the offhand to shape it.
 * {@link #HITS_PER_STAGE} right-clicks per stage, then the item becomes the next
 * stage (flint -> pick head -> axe head -> shovel -> hoe -> sword head). After the
 * final stage the item is consumed. Progress is a component on the item.
 * Changes and sounds happen only on the server.
 */
@EventBusSubscriber(modid = "immersivewood")
public class KnappingHandler {

    /**
     * The third click finishes a stage, because the stored count reaches 3 only then.
     */
    private static final int HITS_PER_STAGE = 3;

    // Flint and each tool-part stage, in shaping order.
    private static List<Item> stages() {
        // Order is the shaping sequence: indexOf gives the current stage and the next index the
        // item it becomes.
        return List.of(
            Items.FLINT,
            ModItems.FLINT_PICKAXE_HEAD.get(),
            ModItems.FLINT_AXE_HEAD.get(),
            ModItems.FLINT_SHOVEL_HEAD.get(),
            ModItems.FLINT_HOE_HEAD.get(),
            ModItems.FLINT_SWORD_HEAD.get()
        );
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Only the main-hand click counts, so a right-click with both hands full is one hit.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        if (!mainHand.is(Items.FLINT)) return;
        // Stacked parts are refused, since advancing replaces the whole off-hand stack with one
        // item.
        if (offHand.getCount() != 1) return;

        List<Item> stages = stages();
        int currentIndex = stages.indexOf(offHand.getItem());
        if (currentIndex == -1) return;

        // Cancelled on both sides before the client returns, so the flint's normal use never runs.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        if (player.level().isClientSide()) return;

        // A missing component counts as 0: the first click stores 1, and a stored 2 makes 3 and
        // advances.
        int hits = offHand.getOrDefault(ModDataComponents.KNAPPING_PROGRESS.get(), 0) + 1;

        if (hits >= HITS_PER_STAGE) {
            if (currentIndex + 1 < stages.size()) {
                // The fresh stack carries no progress component, so the next stage starts counting
                // from zero.
                player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(stages.get(currentIndex + 1)));
                player.level().playSound(null, player.blockPosition(), SoundEvents.STONE_HIT, SoundSource.PLAYERS, 1.0f, 1.0f);
            } else {
                // The sword head is last; finishing its stage empties the off hand.
                player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
                player.level().playSound(null, player.blockPosition(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 1.0f, 1.0f);
            }
        } else {
            offHand.set(ModDataComponents.KNAPPING_PROGRESS.get(), hits);
            player.level().playSound(null, player.blockPosition(), SoundEvents.STONE_HIT, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}
