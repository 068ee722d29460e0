// Stand-in for Minecraft's ItemEntity: a stack in the world with a pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
    public void setPickUpDelay(int pickupDelay) { this.pickupDelay = pickupDelay; }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
}
