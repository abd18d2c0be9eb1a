/*
 * Renders the horned wolf with ModelHornWolf, setting a colour before each draw and choosing among
 * three textures by the entity's state.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.EntityHornWolf;
import pelmetra.arte_magicum.mod.entities.renderers.models.ModelHornWolf;

public class RenderHornWolf extends RenderLiving<EntityHornWolf> {

    private static final ResourceLocation WOLF_TEXTURES = new ResourceLocation("arte_magicum",
            "textures/entity/wolf/wolf_horn.png");
    private static final ResourceLocation TAMED_WOLF_TEXTURES = new ResourceLocation("arte_magicum",
            "textures/entity/wolf/wolf_tame.png");
    private static final ResourceLocation ANRGY_WOLF_TEXTURES = new ResourceLocation("arte_magicum",
            "textures/entity/wolf/wolf_angry.png");

    public RenderHornWolf(RenderManager render){
        super(render, new ModelHornWolf(), 0.5F);
    }

    @Override
    protected float func_77044_a(EntityHornWolf livingBase, float partialTicks){
        // Returns func_70920_v() from the entity directly; partialTicks is not used.
        return livingBase.func_70920_v();
    }

    @Override
    public void func_76986_a(EntityHornWolf entity, double x, double y, double z, float entityYaw,
            float partialTicks){
        // When func_70921_u() holds, the three equal components come from func_70013_c() times
        // func_70915_j(partialTicks). Otherwise a fixed 0.8, 0.8, 1.0 at full alpha is used. Both
        // run before super, so they are in effect for this draw.
        if(entity.func_70921_u()){
            float brightness = entity.func_70013_c() * entity.func_70915_j(partialTicks);
            GlStateManager.func_179124_c(brightness, brightness, brightness);
        }else{
            GlStateManager.func_179131_c(0.8f, 0.8f, 1.0f, 1.0f);
        }

        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityHornWolf entity){
        // func_70909_n() wins first, giving the tame texture whatever func_70919_bu() says; only
        // untamed wolves choose between angry and normal.
        if(entity.func_70909_n())
            return TAMED_WOLF_TEXTURES;
        else
            return entity.func_70919_bu() ? ANRGY_WOLF_TEXTURES : WOLF_TEXTURES;
    }
}
