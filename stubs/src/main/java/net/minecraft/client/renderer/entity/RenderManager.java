// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Holds the renderers by entity class (players have a RenderPlayer from the start) and renders an
 * entity with the renderer of its class or of its nearest superclass that has one.
 */
public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngineIn) {
        this.field_78724_e = renderEngineIn;
        field_78729_o.put(EntityPlayer.class, new RenderPlayer(this));
    }

    /** The renderer for the entity, or null when none is registered for its class or a superclass. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        for (Class<?> type = entityIn.getClass(); Entity.class.isAssignableFrom(type); type = type.getSuperclass()) {
            Render<? extends Entity> render = field_78729_o.get(type);
            if (render != null) return (Render<T>) render;
        }
        return null;
    }

    /** Renders the entity with its renderer; an entity with none is not drawn. */
    public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = func_78713_a(entityIn);
        if (render != null) render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
    }
}
