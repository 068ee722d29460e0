package beltanix.immersivewood.jei;

/**
 * Empty marker recipe so the knapping info category has a single entry to display.
 */
public class KnappingInfoRecipe {
}
