// Stand-in for Minecraft's SoundEvent: sounds are only recorded here.
package net.minecraft.sounds;

public record SoundEvent(String name) {}
