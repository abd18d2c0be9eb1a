// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: it records each string drawn, in order. */
public class FontRenderer {
    private final List<String> drawn = new ArrayList<>();

    /** Draws text with a shadow; returns the x where the text ends (6 pixels a character). */
    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + text.length() * 6;
    }

    /** Stand-in helper: the strings drawn so far, oldest first (the list itself, so it can be cleared). */
    public List<String> getDrawnStrings() {
        return drawn;
    }
}
