package pelmetra.arte_magicum.mod.entities.renderers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;

/**
 * The spellcasting dryad: its skin follows getTextureType(), and children are drawn at half size.
 */
public class RenderSpellDryad extends RenderLiving<EntitySpellDryad> {
    private static final ResourceLocation texture = new ResourceLocation("arte_magicum",
            "textures/entity/dryad/dryad_0.png");
    private static final ResourceLocation textureAlternate = new ResourceLocation("arte_magicum",
            "textures/entity/dryad/dryad_1.png");

    public RenderSpellDryad(RenderManager renderManager, float shadowSize){
        super(renderManager, new ModelBiped(), shadowSize);
    }

    @Override
    protected void func_77041_b(EntitySpellDryad entity, float partialTickTime){
        if(entity.func_70631_g_()){
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySpellDryad entity){
        // Texture type 1 (about one spawn in four) gets the alternate skin; any other type the
        // default one.
        if(entity.getTextureType() == 1){
            return textureAlternate;
        }else{
            return texture;
        }
    }
}
