// Stand-in for Minecraft's GuiGraphics: records what is drawn and where.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // Color and shadow are ignored here, and nothing is rendered.
        drawn.add("(" + x + "," + y + ") " + text);
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.text(), x, y, color, dropShadow);
    }
}
