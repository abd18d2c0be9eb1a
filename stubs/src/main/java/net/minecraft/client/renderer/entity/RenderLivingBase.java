// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * Renders a living entity through its model: binds the entity's texture and renders the model
 * with the entity (as in the game, an entity without a texture gets no model drawn), then the
 * layers.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.field_77045_g = modelBaseIn;
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        float ageInTicks = func_77044_a(entity, partialTicks);
        func_77041_b(entity, partialTicks);
        float limbSwingAmount = entity.field_70721_aZ;
        float headPitch = entity.field_70125_A;
        float scale = 0.0625F;
        if (func_180548_c(entity))
            field_77045_g.func_78088_a(entity, 0.0F, limbSwingAmount, ageInTicks, 0.0F, headPitch, scale);
        for (LayerRenderer<T> layer : field_177097_h)
            layer.func_177141_a(entity, 0.0F, limbSwingAmount, partialTicks, ageInTicks, 0.0F, headPitch, scale);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** The age in ticks handed to the model. */
    protected float func_77044_a(T livingBase, float partialTicks) {
        return livingBase.field_70173_aa + partialTicks;
    }

    /** Runs before the model renders (scaling, for example). */
    protected void func_77041_b(T entitylivingbaseIn, float partialTickTime) {
    }

    public void func_82422_c() {
    }
}
