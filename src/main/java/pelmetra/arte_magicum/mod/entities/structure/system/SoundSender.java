/*
 * Entity holding a sound event that removes itself on its first update. It saves and loads no
 * data, so an instance rebuilt from NBT has no sound set.
 */
package pelmetra.arte_magicum.mod.entities.structure.system;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class SoundSender extends Entity {

    SoundEvent sound;

    public SoundSender(World worldIn, SoundEvent sound) {
        super(worldIn);
        this.sound = sound;
    }

    /**
     * The world-only constructor leaves sound null.
     */
    public SoundSender(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70106_y();
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {

    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {

    }

    @Override
    protected void func_70088_a() {

    }
}
