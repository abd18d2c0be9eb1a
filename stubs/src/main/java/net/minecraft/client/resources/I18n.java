// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... parameters) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(key, parameters);
    }
}
