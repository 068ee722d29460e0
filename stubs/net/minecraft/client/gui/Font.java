// Stand-in for Minecraft's Font: 6 px a character, 9 px lines, wrapping at spaces.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

public class Font {
    public final int lineHeight = 9;
    public int width(String text) { return 6 * text.length(); }

    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String line = "";
        // A word wider than maxWidth stays whole here; Minecraft breaks it inside the word.
        for (String word : text.getString().split(" ")) {
            if (!line.isEmpty() && width(line + " " + word) > maxWidth) {
                String full = line;
                lines.add(() -> full);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }
}
