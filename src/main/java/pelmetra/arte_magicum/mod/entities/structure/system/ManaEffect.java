/*
 * Short-lived carrier of an element, owner and spell power, filled in through its setters. It
 * cannot be collided with and removes itself on its first update after the parent tick. Only the
 * spell power goes to NBT; element and owner are not saved.
 */
package pelmetra.arte_magicum.mod.entities.structure.system;

import electroblob.wizardry.constants.Element;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ManaEffect extends Entity {

    Element element;
    EntityPlayer owner;
    int spellPower;

    public ManaEffect(World worldIn) {
        super(worldIn);
    }

    public void setOwner(EntityPlayer player) {
        this.owner = player;
    }

    public void setPower(int power) {
        this.spellPower = power;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70106_y();
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.spellPower = compound.func_74762_e("spellpower");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("spellpower", spellPower);
    }
}
