/*
 * Draws spirits with whatever model and shadow size the caller passes, adding only the choice of
 * one fixed texture.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.EntitySpirit;

public class RenderSpirit extends RenderLiving<EntitySpirit> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("arte_magicum",
            "textures/entity/spirit.png");

    public RenderSpirit(RenderManager rendermanagerIn, ModelBase modelbaseIn, float shadowsizeIn){
        super(rendermanagerIn,  modelbaseIn,  shadowsizeIn);
    }

    @Nullable
    @Override
    protected ResourceLocation func_110775_a(EntitySpirit entity){
        return TEXTURE;
    }
}
