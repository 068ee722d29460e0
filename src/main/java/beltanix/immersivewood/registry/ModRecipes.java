/*
 * Registers the chopping recipe type and its serializer under the immersivewood namespace. Each
 * DeferredRegister has to be attached to the mod event bus before these suppliers resolve.
 */
package beltanix.immersivewood.registry;

import beltanix.immersivewood.recipe.ChoppingRecipe;
import beltanix.immersivewood.recipe.ChoppingRecipeSerializer;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes
{
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
			DeferredRegister.create(Registries.RECIPE_TYPE, "immersivewood");
			
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
			DeferredRegister.create(Registries.RECIPE_SERIALIZER, "immersivewood");
			
	/**
	 * RecipeType.simple gives the type the id immersivewood:chopping, the same as its registry
	 * name.
	 */
	public static final Supplier<RecipeType<ChoppingRecipe>> CHOPPING_TYPE = RECIPE_TYPES.register("chopping",
			() -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("immersivewood", "chopping")));

	/**
	 * The serializer is created by its supplier when the register fires, under the same chopping
	 * name as the type.
	 */
	public static final Supplier<RecipeSerializer<ChoppingRecipe>> CHOPPING_SERIALIZER = RECIPE_SERIALIZERS.register("chopping", ChoppingRecipeSerializer::new);
}
