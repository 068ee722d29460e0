// Stand-in for DFU's Codec: shape only, nothing is encoded or decoded here.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
