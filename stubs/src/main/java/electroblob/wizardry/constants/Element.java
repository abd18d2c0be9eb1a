// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.constants;

import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public enum Element {
    MAGIC(TextFormatting.GRAY), FIRE(TextFormatting.DARK_RED), ICE(TextFormatting.AQUA), LIGHTNING(TextFormatting.DARK_AQUA),
    NECROMANCY(TextFormatting.DARK_PURPLE), EARTH(TextFormatting.DARK_GREEN), SORCERY(TextFormatting.GREEN), HEALING(TextFormatting.YELLOW);

    private final TextFormatting colour;

    Element(TextFormatting colour) {
        this.colour = colour;
    }

    public Style getColour() {
        return new Style().func_150238_a(colour);
    }
}
