// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
