// Stand-in for Minecraft's RegistryFriendlyByteBuf: networking is not run here.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
