/*
 * Draws the local player's Fire affinity as one line of white text near the top-left of the
 * screen. It reads the value from ArcaneKnowledge on every call and holds no state of its own.
 */
package pelmetra.arte_magicum.mod.gui;

import electroblob.wizardry.constants.Element;

import net.minecraft.client.Minecraft;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Lib;

public class ManaGUI {

    /**
     * Only the static render method is meant to be used, so the class is never instantiated.
     */
    private ManaGUI() {
    }

    public static void render() {
        Minecraft mc = Lib.mc();
        int fireKnowledge = ArcaneKnowledge.getElementAffinity(mc.field_71439_g, Element.FIRE);
        // The text goes at x 10, y 20 in shadowed white, for example "12 Fire Knowledge".
        mc.field_71466_p.func_175063_a(fireKnowledge + " Fire Knowledge", 10, 20, 0xFFFFFF);
    }
}
