// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.renderer.entity.layers;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/** The item held in one hand, attached to an arm of the model; draws nothing. */
public class LayerGaiaHeldItem implements LayerRenderer<EntityLivingBase> {
    private LayerGaiaHeldItem() {
    }

    public static LayerGaiaHeldItem right(RenderLivingBase<?> livingEntityRendererIn, ModelRenderer arm) {
        return new LayerGaiaHeldItem();
    }

    public static LayerGaiaHeldItem left(RenderLivingBase<?> livingEntityRendererIn, ModelRenderer arm) {
        return new LayerGaiaHeldItem();
    }

    @Override
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
