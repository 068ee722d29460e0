// Stand-in for Minecraft's Component: translatable text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
