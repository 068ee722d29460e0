// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent WOOD_PLACE = new SoundEvent("block.wood.place");
    public static final SoundEvent AXE_STRIP = new SoundEvent("item.axe.strip");
    public static final SoundEvent ITEM_PICKUP = new SoundEvent("entity.item.pickup");
    public static final SoundEvent STONE_HIT = new SoundEvent("block.stone.hit");
    public static final SoundEvent ITEM_BREAK = new SoundEvent("entity.item.break");
}
