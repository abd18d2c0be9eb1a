/*
 * Adds a tick-based lifetime to a magic circle: after each update the circle removes itself once
 * its age passes lifetime, and the lifetime is saved and restored through NBT after the parent's
 * data.
 */
package pelmetra.arte_magicum.mod.entities.structure.circles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class MagicCircleTimer extends MagicCircle {

    /**
     * Age limit in ticks; the owner constructor leaves it at 0 until setLifetime is called, while
     * the world-only constructor uses 1200.
     */
    int lifetime;

    public MagicCircleTimer(World world, EntityPlayer owner, float scale) {
        super(world, owner, scale);
    }

    public MagicCircleTimer(World world){
        super(world);
        this.setLifetime(1200);
    }

    public void setLifetime(int life) {
        lifetime = life;
    }

    public int getLifetime() {
        return lifetime;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The comparison is strict, so with lifetime 1200 the circle still lives at age 1200 and
        // is removed at 1201.
        if(this.field_70173_aa > lifetime) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("lifetime", this.lifetime);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        lifetime = nbt.func_74762_e("lifetime");
    }
}
