// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * The game client: it draws nothing; it holds the client's copy of the player, the font that
 * records what is drawn, the texture manager that records what is bound and the particles.
 */
public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public final ParticleManager field_71452_i = new ParticleManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** The client starts. */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }
}
