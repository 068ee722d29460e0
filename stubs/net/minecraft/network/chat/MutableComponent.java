// Stand-in for Minecraft's MutableComponent: a key resolved from the loaded mods' lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.neoforged.fml.*;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String key;

    MutableComponent(String key) { this.key = key; }

    public String getString() {
        if (language == null) {
            language = new HashMap<>();
            for (String mod : ModList.get().mods()) {
                // Only en_us files are read, and only once; the player's chosen language is
                // ignored, unlike Minecraft.
                InputStream in = getClass().getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
                if (in != null) language.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
            }
        }
        return language.getOrDefault(key, key);
    }
}
