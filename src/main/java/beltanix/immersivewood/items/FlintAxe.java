package beltanix.immersivewood.items;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public class FlintAxe extends AxeItem {
    public FlintAxe() {
        // Stone tier; 6.0 and -3.2 are the attack damage and attack speed values given to the
        // item's attributes.
        super(Tiers.STONE, new Item.Properties().attributes(AxeItem.createAttributes(Tiers.STONE, 6.0F, -3.2F)));
    }
}
