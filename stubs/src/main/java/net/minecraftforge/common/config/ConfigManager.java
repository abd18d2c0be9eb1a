// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.common.config;

/** There is no config file here: the fields keep the values set on them. */
public class ConfigManager {
    public static void sync(String modid, Config.Type type) {
    }
}
