// Stand-in for FML's ModList: the mods the host was started with.
package net.neoforged.fml;

import java.util.*;

public record ModList(Set<String> mods) {
    private static ModList current;
    public static ModList get() { return current; }
    public static void set(ModList list) { current = list; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
