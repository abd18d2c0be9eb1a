// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.client.renderer.entity;

import electroblob.wizardry.entity.living.EntityIceGiant;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** Binds the ice giant's texture and draws nothing. */
public class RenderIceGiant extends Render<EntityIceGiant> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ebwizardry", "textures/entity/ice_giant.png");

    public RenderIceGiant(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityIceGiant entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceGiant entity) {
        return TEXTURE;
    }
}
