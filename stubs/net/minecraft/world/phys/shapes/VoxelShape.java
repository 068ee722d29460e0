// Stand-in for Minecraft's VoxelShape: shapes are not used here.
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
