/*
 * Renders EntityAnubisSpellcaster with Gaia's Anubis model, two held-item layers bound to the
 * model's arms, and a texture chosen by isMale. Though typed for any EntityLiving, the texture
 * lookup casts to EntityAnubisSpellcaster, so it must only be used for that class or the cast
 * throws.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import gaia.model.ModelGaiaAnubis;
import gaia.renderer.entity.layers.LayerGaiaHeldItem;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;

public class RenderSpellAnubis extends RenderLiving<EntityLiving> {
    private static final ResourceLocation texture = new ResourceLocation("grimoireofgaia",
            "textures/entity/anubis.png");
    private static final ResourceLocation textureMale = new ResourceLocation("grimoireofgaia",
            "textures/entity/alternate/anubis_male.png");

    public RenderSpellAnubis(RenderManager renderManager, float shadowSize){
        super(renderManager, new ModelGaiaAnubis(), shadowSize);
        // Both layers take arm parts from the model passed to super, so that model is already in
        // place when they are added.
        this.func_177094_a(LayerGaiaHeldItem.right(this, ((ModelGaiaAnubis) this.func_177087_b()).getRightArm()));
        this.func_177094_a(LayerGaiaHeldItem.left(this, ((ModelGaiaAnubis) this.func_177087_b()).getLeftArm()));
    }

    private ModelGaiaAnubis getModel(){
        return ((ModelGaiaAnubis) this.func_177087_b());
    }

    @Override
    public void func_82422_c(){
        // Shifts the model by 0.1875 on Y and does not call the parent's version of this hook.
        GlStateManager.func_179109_b(0F, 0.1875F, 0.0F);
    }

    protected ResourceLocation func_110775_a(EntityLiving entity){
        return getTexture((EntityAnubisSpellcaster)entity);
    }

    private ResourceLocation getTexture(EntityAnubisSpellcaster entity){
        // Non-male entities get the default texture; male ones get the alternate texture.
        if(!entity.isMale()){
            return texture;
        }else{
            return textureMale;
        }
    }
}
