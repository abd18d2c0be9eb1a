// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.Wizardry;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A friendly wizard NPC. */
public class EntityWizard extends EntityWizardNPC {
    static {
        EntityList.addMapping(EntityWizard.class, new ResourceLocation(Wizardry.MODID, "wizard"), Wizardry.MODID + ".wizard");
    }

    public EntityWizard(World world) {
        super(world);
    }
}
