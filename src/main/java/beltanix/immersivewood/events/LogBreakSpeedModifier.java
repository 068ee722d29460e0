package beltanix.immersivewood.events;

import beltanix.immersivewood.Config;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Scales dig speed for logs when the main hand holds anything that is not in
 * {@code tag:minecraft:axes}, including an empty hand.
 * Skipped when the multiplier is 1.0 or more.
 */
@EventBusSubscriber(modid = "immersivewood")
public class LogBreakSpeedModifier {

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        double multiplier = Config.NON_AXE_LOG_BREAK_SPEED_MULTIPLIER.get();
        // Values of 1.0 or more are ignored, so the setting can only slow log breaking, never
        // speed it up.
        if (multiplier >= 1.0) return;

        if (!event.getState().is(BlockTags.LOGS)) return;

        Player player = event.getEntity();
        ItemStack heldItem = player.getMainHandItem();

        if (!heldItem.is(ItemTags.AXES)) {
            // Applies to the already-computed speed: an original 2.0 with a multiplier of 0.25
            // becomes 0.5.
            event.setNewSpeed((float) (event.getOriginalSpeed() * multiplier));
        }
    }
}
