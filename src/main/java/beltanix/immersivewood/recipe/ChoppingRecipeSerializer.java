/*
 * Pairs a map codec for the recipe's JSON object with a stream codec for network sync; both build
 * ChoppingRecipe through its two-argument constructor and read the fields back through its
 * getters.
 */
package beltanix.immersivewood.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Reads {@code immersivewood:chopping} recipes from data packs ({@code ingredient} and
 * {@code result}) and sends them to clients.
 */
public class ChoppingRecipeSerializer implements RecipeSerializer<ChoppingRecipe> {
    private static final MapCodec<ChoppingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(ChoppingRecipe::getInput),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ChoppingRecipe::getResult)
    ).apply(instance, ChoppingRecipe::new));

    private static final StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC, ChoppingRecipe::getInput,
            ItemStack.STREAM_CODEC, ChoppingRecipe::getResult,
            ChoppingRecipe::new);

    @Override
    public MapCodec<ChoppingRecipe> codec() { return CODEC; }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, ChoppingRecipe> streamCodec() { return STREAM_CODEC; }
}
