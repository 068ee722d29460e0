/*
 * Builds the three COMMON settings on one shared builder and closes them into SPEC, which the
 * entry point registers; other code reads each value through its static field.
 */
package beltanix.immersivewood;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's COMMON settings.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue PLANK_OUTPUT = BUILDER
            .comment("Planks given for one log chopped on a chopping block.")
            .defineInRange("plankOutput", 4, 1, 64);

    public static final ModConfigSpec.DoubleValue NON_AXE_LOG_BREAK_SPEED_MULTIPLIER = BUILDER
            .comment("Log breaking speed is multiplied by this when the main hand holds no axe.")
            .defineInRange("nonAxeLogBreakSpeedMultiplier", 0.25, 0.0, 1.0);

    public static final ModConfigSpec.BooleanValue DISABLE_VANILLA_PLANK_RECIPES = BUILDER
            .comment("Remove the crafting recipes that turn a log into four planks.")
            .define("disableVanillaPlankRecipes", true);

    /**
     * Must stay after every define call, because build() fixes the spec to the entries defined so
     * far and static fields initialise top to bottom.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
