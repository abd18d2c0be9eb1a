// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity {
    public EntityFireworkRocket(World worldIn, ItemStack stack, EntityLivingBase shooter) {
        super(worldIn);
        // The stack is ignored; Minecraft reads the flight time from its tag and ties the rocket
        // to the shooter.
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The lifetime is fixed and nothing explodes; Minecraft uses a randomised lifetime and
        // then explodes.
        if (field_70173_aa > 30) func_70106_y();
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
