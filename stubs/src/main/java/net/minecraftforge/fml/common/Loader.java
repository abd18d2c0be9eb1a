// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.fml.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Which mods are loaded, and which one is loading now. */
public class Loader {
    private static final Set<String> MODS = new LinkedHashSet<>();
    private static String activeModId = "minecraft";

    public static boolean isModLoaded(String modname) {
        return MODS.contains(modname);
    }

    public static Set<String> getModIds() {
        return Collections.unmodifiableSet(MODS);
    }

    public static void addMod(String modid) {
        MODS.add(modid);
    }

    public static void removeMod(String modid) {
        MODS.remove(modid);
    }

    public static String activeModId() {
        return activeModId;
    }

    public static void setActiveModId(String modid) {
        activeModId = modid;
    }
}
