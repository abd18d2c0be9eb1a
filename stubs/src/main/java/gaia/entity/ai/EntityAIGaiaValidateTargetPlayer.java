// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

/** Drops an attack target that is a player in creative mode or dead. */
public class EntityAIGaiaValidateTargetPlayer extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAIGaiaValidateTargetPlayer(EntityLiving entity) {
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = entity.func_70638_az();
        return target instanceof EntityPlayer && (((EntityPlayer) target).func_184812_l_() || !target.func_70089_S());
    }

    @Override
    public void func_75249_e() {
        entity.func_70624_b(null);
    }
}
