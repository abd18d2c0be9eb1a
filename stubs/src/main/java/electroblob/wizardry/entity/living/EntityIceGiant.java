// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import net.minecraft.world.World;

public class EntityIceGiant extends EntitySummonedCreature {
    public EntityIceGiant(World world) {
        super(world);
        func_70105_a(1.4F, 2.9F);
    }
}
