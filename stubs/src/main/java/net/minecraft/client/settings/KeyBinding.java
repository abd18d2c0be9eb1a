// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.settings;

/** A key binding: its name, key code and category, and whether its key is held. */
public class KeyBinding {
    private final String keyDescription;
    private final int keyCode;
    private final String keyCategory;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
    }

    /** Whether the key is held. */
    public boolean func_151470_d() {
        return pressed;
    }

    public String func_151464_g() {
        return keyDescription;
    }

    public String func_151466_e() {
        return keyCategory;
    }

    public int func_151463_i() {
        return keyCode;
    }

    /** Stand-in helper: the key goes down (true) or up (false). */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
