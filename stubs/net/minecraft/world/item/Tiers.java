// Stand-in for Minecraft's Tiers: the vanilla tiers the mod and the stand-in host use.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    STONE(131),
    IRON(250);

    private final int uses;

    Tiers(int uses) { this.uses = uses; }

    public int getUses() { return uses; }
}
