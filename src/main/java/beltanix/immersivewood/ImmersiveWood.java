/*
 * Mod entry point that attaches the mod's seven deferred registers to the mod event bus, adds the
 * block entity capability listener and registers the COMMON config spec; the constructor does
 * nothing else.
 */
package beltanix.immersivewood;

import beltanix.immersivewood.registry.ModBlockEntities;
import beltanix.immersivewood.registry.ModBlocks;
import beltanix.immersivewood.registry.ModCreativeTabs;
import beltanix.immersivewood.registry.ModDataComponents;
import beltanix.immersivewood.registry.ModItems;
import beltanix.immersivewood.registry.ModRecipes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("immersivewood")
public class ImmersiveWood {

    public ImmersiveWood(IEventBus modEventBus, ModContainer modContainer) {
        // A DeferredRegister fills its holders only once it is attached to the mod bus, so a
        // register left out here keeps its holders unresolved and get() on them fails.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModRecipes.RECIPE_TYPES.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        // Added as a method reference, so capabilities are attached when the bus fires the
        // matching event, not during construction.
        modEventBus.addListener(ModBlockEntities::registerCapabilities);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
