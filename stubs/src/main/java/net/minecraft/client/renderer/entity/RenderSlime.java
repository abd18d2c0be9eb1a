// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;

public class RenderSlime extends RenderLiving<EntitySlime> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/slime/slime.png");

    public RenderSlime(RenderManager renderManagerIn) {
        // Bare ModelBase here; the game's renderer uses a slime model.
        super(renderManagerIn, new ModelBase(), 0.25F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySlime entity) {
        return TEXTURE;
    }
}
