// Stand-in for Minecraft's RegistryAccess: the registries are the static BuiltInRegistries here.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    Frozen EMPTY = new Frozen() {};
    interface Frozen extends RegistryAccess {}
}
