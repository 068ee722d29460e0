// Stand-in for Minecraft's ByteBufCodecs: shape only.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    StreamCodec<Object, Integer> INT = new StreamCodec<>() {};
}
