// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted while the in-game overlay is drawn, once for each of its elements. */
public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        ALL, HOTBAR
    }

    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }
}
