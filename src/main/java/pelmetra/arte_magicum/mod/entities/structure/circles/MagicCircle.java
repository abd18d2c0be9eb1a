/*
 * Base for flat, player-owned circle constructs. Each tick runs the parent construct update and
 * then the subclass's action(), and colliding entities never push the circle. The owner UUID and
 * the size multiplier persist through NBT, and the multiplier also travels in spawn data.
 * Subclasses put their per-tick behaviour in action().
 */
package pelmetra.arte_magicum.mod.entities.structure.circles;

import electroblob.wizardry.entity.construct.EntityScaledConstruct;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class MagicCircle extends EntityScaledConstruct {

    public EntityPlayer owner;
    public UUID owner_id;

    public MagicCircle(World world, EntityPlayer owner, float scale) {
        super(world);
        // Width is twice the scale and height a fixed 0.2, so scale 3 gives a box 6 wide and 0.2
        // high.
        this.func_70105_a(scale * 2f, 0.2f);
        this.owner = owner;
        this.owner_id = owner.func_110124_au();
    }

    public MagicCircle(World world){
        super(world);
        // Used when the game recreates the entity: owner stays null and owner_id unset until NBT
        // is read, and the box is fixed at 20 by 0.2.
        this.func_70105_a(20f, 0.2f);
        this.owner = null;
    }

    @Override
    protected void func_70088_a() {}

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        action();
    }

    @Override
    public void func_70108_f(Entity entityIn)
    {
        // Circles are not pushed by colliding entities.
    }

    public abstract void action();

    protected boolean shouldScaleHeight() { return false; }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        this.setSizeMultiplier(nbt.func_74760_g("sizeMultiplier"));
        UUID id = nbt.func_186857_a("owner");
        if (id != null) {
            owner = this.field_70170_p.func_152378_a(id);
        }
        // owner_id is kept from the save even when no matching player is in the world, so
        // ownership survives while owner itself may be null.
        this.owner_id = id;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("sizeMultiplier", sizeMultiplier);
        nbt.func_186854_a("owner", this.owner_id);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        super.readSpawnData(data);
        // Reads in the same order writeSpawnData writes: the parent's data first, then this float.
        this.setSizeMultiplier(data.readFloat());
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        super.writeSpawnData(data);
        data.writeFloat(this.sizeMultiplier);
    }

    @Nullable
    @Override
    public UUID func_184753_b() {
        return owner_id;
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return owner;
    }
}
