// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.entity.monster;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Gaia's dryad: a forest mob with 20 health that strikes from range. */
public class EntityGaiaDryad extends EntityMob implements IRangedAttackMob {
    static {
        EntityList.addMapping(EntityGaiaDryad.class, new ResourceLocation("grimoireofgaia", "dryad"), "grimoireofgaia.dryad");
    }

    public EntityGaiaDryad(World world) {
        super(world);
    }

    /** Hits the target for up to 2, less the farther it stands (distanceFactor 0.1 to 1). */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        target.func_70097_a(DamageSource.func_76358_a(this), 2.0F * distanceFactor);
    }

    /** The arms' pose is only drawn. */
    @Override
    public void func_184724_a(boolean swingingArms) {
    }
}
