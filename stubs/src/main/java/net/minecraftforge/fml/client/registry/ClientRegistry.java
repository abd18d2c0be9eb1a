// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/** Keeps the key bindings registered (each once). */
public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key) {
        if (!KEY_BINDINGS.contains(key)) KEY_BINDINGS.add(key);
    }

    /** Stand-in helper: the key bindings registered, in order. */
    public static List<KeyBinding> getKeyBindings() {
        return KEY_BINDINGS;
    }
}
