// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.ResourceLocation;

public class RenderWolf extends RenderLiving<EntityWolf> {
    private static final ResourceLocation WOLF_TEXTURES = new ResourceLocation("textures/entity/wolf/wolf.png");
    private static final ResourceLocation TAMED_WOLF_TEXTURES = new ResourceLocation("textures/entity/wolf/wolf_tame.png");
    private static final ResourceLocation ANRGY_WOLF_TEXTURES = new ResourceLocation("textures/entity/wolf/wolf_angry.png");

    public RenderWolf(RenderManager renderManagerIn) {
        // Bare ModelBase here; the game's renderer draws a wolf model.
        super(renderManagerIn, new ModelBase(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWolf entity) {
        if (entity.func_70909_n()) return TAMED_WOLF_TEXTURES;
        return entity.func_70919_bu() ? ANRGY_WOLF_TEXTURES : WOLF_TEXTURES;
    }
}
