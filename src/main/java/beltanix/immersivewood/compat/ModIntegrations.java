package beltanix.immersivewood.compat;

import net.neoforged.fml.ModList;

/**
 * Detection of optional mod integrations.
 */
public class ModIntegrations {

    /** Whether No Man's Land is installed. */
    public static final boolean NO_MANS_LAND_LOADED = ModList.get().isLoaded("nomansland");
}
