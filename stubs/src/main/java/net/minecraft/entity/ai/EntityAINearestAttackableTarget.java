// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.ai;

import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

/** Takes the nearest living entity of the class within follow range as the attack target. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    private final EntityCreature creature;
    private final Class<T> targetClass;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        this.creature = creature;
        this.targetClass = classTarget;
    }

    @Override
    public boolean func_75250_a() {
        // Unlike the game, checkSight and the per-tick random chance are ignored, and the task
        // never continues past the tick it starts.
        if (creature.func_70638_az() != null) return false;
        double range = creature.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        List<T> found = creature.field_70170_p.func_72872_a(targetClass, new AxisAlignedBB(
                creature.field_70165_t - range, creature.field_70163_u - 4, creature.field_70161_v - range,
                creature.field_70165_t + range, creature.field_70163_u + 4, creature.field_70161_v + range));
        found.removeIf(e -> e == creature || e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_());
        found.sort(Comparator.comparingDouble(creature::func_70032_d));
        if (found.isEmpty()) return false;
        creature.func_70624_b(found.get(0));
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return false;
    }
}
