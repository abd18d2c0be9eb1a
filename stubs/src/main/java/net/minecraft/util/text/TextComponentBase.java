// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
    private Style style = new Style();

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String func_150254_d() {
        TextFormatting colour = style.func_150215_a();
        // Minecraft adds the reset code after any non-empty text, styled or not.
        return colour == null ? func_150260_c() : colour + func_150260_c() + TextFormatting.RESET;
    }

    @Override
    public String toString() {
        return func_150254_d();
    }
}
