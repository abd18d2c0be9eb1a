// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import java.util.UUID;

import javax.annotation.Nullable;

import electroblob.wizardry.util.EntityUtils;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A creature that may have been summoned; its owner is kept by id and found in its world. */
public abstract class EntitySummonedCreature extends EntityCreature implements ISummonedCreature {
    private UUID casterId;

    public EntitySummonedCreature(World world) {
        super(world);
    }

    public void setCaster(@Nullable EntityLivingBase caster) {
        this.casterId = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    @Override
    public UUID func_184753_b() {
        return casterId;
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return EntityUtils.getEntityByUUID(field_70170_p, casterId);
    }
}
