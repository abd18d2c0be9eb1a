// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.client.renderer.entity;

import electroblob.wizardry.entity.living.EntityPhoenix;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** Binds the phoenix's texture and draws nothing. */
public class RenderPhoenix extends Render<EntityPhoenix> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ebwizardry", "textures/entity/phoenix.png");

    public RenderPhoenix(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityPhoenix entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPhoenix entity) {
        return TEXTURE;
    }
}
