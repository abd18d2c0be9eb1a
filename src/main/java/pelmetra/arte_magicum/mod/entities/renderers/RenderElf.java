/*
 * Draws the elf with ModelWizard and an armor layer, choosing one of seven textures by the
 * entity's textureIndex.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import electroblob.wizardry.client.model.ModelWizard;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;

import pelmetra.arte_magicum.mod.entities.mob.EntityElf;

public class RenderElf extends RenderBiped<EntityElf> {

    /**
     * Static but filled in the constructor, so every new renderer rewrites the same seven entries.
     * textureIndex must lie from 0 to 6, or the array lookup throws.
     */
    static final ResourceLocation[] TEXTURES = new ResourceLocation[7];
    
    public RenderElf(RenderManager renderManager){
        super(renderManager, new ModelWizard(), 0.5F);
        for(int i = 0; i < 7; i++) {
        	// The paths run from elf_0.png to elf_6.png in the arte_magicum domain.
        	TEXTURES[i] = new ResourceLocation("arte_magicum", "textures/entity/elf/elf_" + i + ".png");
        }
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityElf wizard){
        return TEXTURES[wizard.textureIndex];
    }
}
