// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.construct;

import java.util.UUID;

import javax.annotation.Nullable;

import electroblob.wizardry.util.EntityUtils;
import io.netty.buffer.ByteBuf;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/** A spell's construct in the world, of a size, cast by a caster kept by id and found in its world. */
public abstract class EntityScaledConstruct extends Entity implements IEntityOwnable, IEntityAdditionalSpawnData {
    protected float sizeMultiplier = 1.0F;
    private UUID casterId;

    public EntityScaledConstruct(World world) {
        super(world);
    }

    public void setSizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
    }

    /** The owner, when it is a living entity. */
    @Nullable
    public EntityLivingBase getCaster() {
        Entity owner = func_70902_q();
        return owner instanceof EntityLivingBase ? (EntityLivingBase) owner : null;
    }

    @Nullable
    @Override
    public UUID func_184753_b() {
        return casterId;
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return EntityUtils.getEntityByUUID(field_70170_p, func_184753_b());
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        data.writeBoolean(casterId != null);
        if (casterId != null) {
            data.writeLong(casterId.getMostSignificantBits());
            data.writeLong(casterId.getLeastSignificantBits());
        }
        data.writeFloat(sizeMultiplier);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        casterId = data.readBoolean() ? new UUID(data.readLong(), data.readLong()) : null;
        setSizeMultiplier(data.readFloat());
    }
}
