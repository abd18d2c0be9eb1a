/*
 * Draws every tentacle with ModelTentacle and one fixed texture, whatever state the entity is in.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.EntityTentacle;
import pelmetra.arte_magicum.mod.entities.renderers.models.ModelTentacle;

public class RenderTentacle extends RenderLiving<EntityTentacle> {

    /**
     * A 16 by 16 texture, the size ModelTentacle maps its boxes onto.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("arte_magicum",
            "textures/entity/tentacle.png");

    public RenderTentacle(RenderManager renderManager){
        // The model is made once per renderer and shared by every tentacle it draws; 0.5 is the
        // shadow size.
        super(renderManager, new ModelTentacle(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTentacle entity){
        return TEXTURE;
    }
}
