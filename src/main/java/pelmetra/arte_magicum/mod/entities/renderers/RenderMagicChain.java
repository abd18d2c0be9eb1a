/*
 * Has no drawing code of its own and reports no texture, leaving everything to the base Render.
 */
package pelmetra.arte_magicum.mod.entities.renderers;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderMagicChain extends Render<Entity> {

    public RenderMagicChain(RenderManager renderManager){
        super(renderManager);
    }

    @Nullable
    @Override
    protected ResourceLocation func_110775_a(Entity entity){
        // Null here means this class supplies no texture for any entity.
        return null;
    }
}
