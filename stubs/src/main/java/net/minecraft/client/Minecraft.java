// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;

/** The game client: it draws nothing; it holds the client's copy of the player. */
public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** The client starts. */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }
}
