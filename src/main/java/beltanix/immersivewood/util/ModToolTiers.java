package beltanix.immersivewood.util;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    /**
     * The arguments are positional, so they must stay in SimpleTier's constructor order. Flint is
     * repaired with flint.
     */
    public static final Tier FLINT = new SimpleTier(
        BlockTags.INCORRECT_FOR_STONE_TOOL, // blocks this tier cannot harvest drops from
        160,                        // durability
        4f,                         // mining speed
        1f,                         // attack damage bonus
        5,                         // enchantability
        () -> Ingredient.of(Items.FLINT) // repair ingredient
    );
}
