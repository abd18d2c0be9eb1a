// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

/**
 * Translations from the en_us lang files on the classpath: Minecraft's own and one for each loaded
 * mod. A key that no file holds translates to itself.
 */
public class I18n {
    private static final Map<String, String> entries = new HashMap<>();
    private static int loadedMods = -1;

    public static String func_74838_a(String key) {
        load();
        return entries.getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        String pattern = func_74838_a(key);
        // With no arguments the pattern is not formatted here, so %% stays doubled; Minecraft
        // formats it anyway.
        if (args.length == 0) return pattern;
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            // Minecraft returns "Format error: " followed by the pattern here instead.
            return pattern;
        }
    }

    private static synchronized void load() {
        if (loadedMods == Loader.getModIds().size()) return;
        loadedMods = Loader.getModIds().size();
        read("minecraft");
        for (String modid : Loader.getModIds()) read(modid);
    }

    private static void read(String domain) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq <= 0) continue;
                entries.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
