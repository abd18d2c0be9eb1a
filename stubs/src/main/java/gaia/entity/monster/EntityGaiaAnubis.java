// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.entity.monster;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Gaia's anubis: a male or female desert mob with 30 health that strikes from range. */
public class EntityGaiaAnubis extends EntityMob implements IRangedAttackMob {
    static {
        EntityList.addMapping(EntityGaiaAnubis.class, new ResourceLocation("grimoireofgaia", "anubis"), "grimoireofgaia.anubis");
    }

    private final boolean male;

    public EntityGaiaAnubis(World world) {
        super(world);
        this.male = field_70146_Z.nextBoolean();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
    }

    public boolean isMale() {
        return male;
    }

    /** Hits the target for up to 4, less the farther it stands (distanceFactor 0.1 to 1). */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        target.func_70097_a(DamageSource.func_76358_a(this), 4.0F * distanceFactor);
    }

    /** The arms' pose is only drawn. */
    @Override
    public void func_184724_a(boolean swingingArms) {
    }
}
