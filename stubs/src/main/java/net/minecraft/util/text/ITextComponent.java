// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text with its formatting codes, as the chat shows it. */
    String func_150254_d();

    /** The text without the style's colour. */
    String func_150260_c();

    ITextComponent func_150255_a(Style style);
}
