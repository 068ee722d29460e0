// Stand-in for Minecraft's AxeItem: it can strip.
package net.minecraft.world.item;

import net.neoforged.neoforge.common.*;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) { super(tier, properties); }

    /**
     * Only stripping here; NeoForge's axe also allows dig, scrape and wax-off.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.AXE_STRIP; }
}
