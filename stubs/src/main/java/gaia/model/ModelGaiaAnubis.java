// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** The anubis model; the stand-in has a head, a body and the two arms that hold items. */
public class ModelGaiaAnubis extends ModelBase {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    public ModelGaiaAnubis() {
        head = new ModelRenderer(this, 0, 0);
        head.func_78789_a(-3.0F, -6.0F, -3.0F, 6, 6, 6);
        body = new ModelRenderer(this, 0, 12);
        body.func_78789_a(-3.0F, 0.0F, -1.5F, 6, 12, 3);
        rightArm = new ModelRenderer(this, 24, 0);
        rightArm.func_78789_a(-2.0F, -1.0F, -1.0F, 2, 10, 2);
        rightArm.func_78793_a(-3.0F, 2.0F, 0.0F);
        leftArm = new ModelRenderer(this, 24, 0);
        leftArm.field_78809_i = true;
        leftArm.func_78789_a(0.0F, -1.0F, -1.0F, 2, 10, 2);
        leftArm.func_78793_a(3.0F, 2.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        head.func_78785_a(scale);
        body.func_78785_a(scale);
        rightArm.func_78785_a(scale);
        leftArm.func_78785_a(scale);
    }

    public ModelRenderer getRightArm() {
        return rightArm;
    }

    public ModelRenderer getLeftArm() {
        return leftArm;
    }
}
