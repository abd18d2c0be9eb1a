// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.settings;

/** A key binding: whether its key is held. */
public class KeyBinding {
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
    }

    /** Whether the key is held. */
    public boolean func_151470_d() {
        return pressed;
    }

    /** Stand-in helper: the key goes down (true) or up (false). */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
