/*
 * Registers the mod's one creative tab, with the oak chopping block as its icon. The tab lists the
 * chopping block items, the optional extra wood variants, and the flint tool heads and tools. The
 * displayItems callback adds entries in a fixed order, which is the order they appear in the tab.
 * It checks ModIntegrations.NO_MANS_LAND_LOADED each time it fills the tab.
 */
package beltanix.immersivewood.registry;

import beltanix.immersivewood.compat.ModIntegrations;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "immersivewood");

    /**
     * The icon is wrapped in a supplier, so the oak chopping block is looked up only when the icon
     * is needed, after its holder is bound. The title is a translation key, so its text comes from
     * the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> IMMERSIVE_TAB =
            CREATIVE_MODE_TABS.register("immersive_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.OAK_CHOPPING_BLOCK.get()))
                    .title(Component.translatable("creativetab.immersivewood_tab"))
                    .displayItems((parameters, output) -> {
                        // Chopping blocks (always present)
                        output.accept(ModItems.OAK_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.SPRUCE_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.BIRCH_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.JUNGLE_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.ACACIA_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.DARK_OAK_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.MANGROVE_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.CHERRY_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.CRIMSON_CHOPPING_BLOCK_ITEM.get());
                        output.accept(ModItems.WARPED_CHOPPING_BLOCK_ITEM.get());

                        // Extra wood types (only when No Man's Land is loaded)
                        if (ModIntegrations.NO_MANS_LAND_LOADED) {
                            // When the flag is false these four are left out, so the tab shows ten
                            // chopping blocks instead of fourteen.
                            output.accept(ModItems.WALNUT_CHOPPING_BLOCK_ITEM.get());
                            output.accept(ModItems.MAPLE_CHOPPING_BLOCK_ITEM.get());
                            output.accept(ModItems.WILLOW_CHOPPING_BLOCK_ITEM.get());
                            output.accept(ModItems.PINE_CHOPPING_BLOCK_ITEM.get());
                        }

                        // Flint tool heads and tools
                        output.accept(ModItems.FLINT_AXE_HEAD.get());
                        output.accept(ModItems.FLINT_PICKAXE_HEAD.get());
                        output.accept(ModItems.FLINT_SHOVEL_HEAD.get());
                        output.accept(ModItems.FLINT_HOE_HEAD.get());
                        output.accept(ModItems.FLINT_SWORD_HEAD.get());
                        // The finished tools follow the five heads in the same order: axe,
                        // pickaxe, shovel, hoe, sword.
                        output.accept(ModItems.FLINT_AXE.get());
                        output.accept(ModItems.FLINT_PICKAXE.get());
                        output.accept(ModItems.FLINT_SHOVEL.get());
                        output.accept(ModItems.FLINT_HOE.get());
                        output.accept(ModItems.FLINT_SWORD.get());
                    })

            .build());
}
