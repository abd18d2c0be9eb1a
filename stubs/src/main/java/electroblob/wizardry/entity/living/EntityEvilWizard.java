// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.Wizardry;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A hostile wizard NPC. */
public class EntityEvilWizard extends EntityWizardNPC {
    static {
        EntityList.addMapping(EntityEvilWizard.class, new ResourceLocation(Wizardry.MODID, "evil_wizard"), Wizardry.MODID + ".evil_wizard");
    }

    public EntityEvilWizard(World world) {
        super(world);
    }
}
