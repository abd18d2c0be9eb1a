// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A biped; the stand-in has only the head. */
public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        field_78116_c.func_78785_a(scale);
    }
}
