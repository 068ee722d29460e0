/*
 * Registers knapping_progress, an integer item data component that is saved with the item and sent
 * to clients.
 */
package beltanix.immersivewood.registry;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents
{
	public static final DeferredRegister.DataComponents DATA_COMPONENTS =
			DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "immersivewood");

	/**
	 * Codec.INT covers saving and ByteBufCodecs.INT covers network sync. Without
	 * networkSynchronized, clients would not see the stored progress.
	 */
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> KNAPPING_PROGRESS =
			DATA_COMPONENTS.registerComponentType("knapping_progress", builder -> 
					builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT));
}
