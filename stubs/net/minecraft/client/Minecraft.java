// Stand-in for Minecraft's client: its level and font.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public final Font font = new Font();
    public static Minecraft getInstance() { return INSTANCE; }
}
