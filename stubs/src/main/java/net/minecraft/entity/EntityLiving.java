// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected final float[] field_82174_bp = {0.085F, 0.085F};
    protected final float[] field_184655_bs = {0.085F, 0.085F, 0.085F, 0.085F};
    protected int field_70728_aV;
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn) {
        super(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    /**
     * Always true here; the game checks the block below the entity.
     */
    public boolean func_70601_bi() {
        return true;
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return livingdata;
    }

    @Nullable
    protected ResourceLocation func_184647_J() {
        return null;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    public void func_184642_a(EntityEquipmentSlot slot, float chance) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) field_82174_bp[slot.func_188454_b()] = chance;
        else field_184655_bs[slot.func_188454_b()] = chance;
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            float chance = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp[slot.func_188454_b()] : field_184655_bs[slot.func_188454_b()];
            // Looting and drop chances above 1 are ignored here, unlike the game.
            if (!stack.func_190926_b() && wasRecentlyHit && field_70146_Z.nextFloat() < chance) func_70099_a(stack, 0.0F);
        }
    }

    @Override
    protected int func_70693_a(EntityPlayer player) {
        return field_70728_aV;
    }

    public void func_70624_b(@Nullable EntityLivingBase target) {
        this.attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    @Nullable
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    @Override
    public void func_70636_d() {
        if (!field_70170_p.field_72995_K) {
            // The AllowDespawn result is ignored, and nothing despawns here.
            MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.AllowDespawn(this));
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
        }
        super.func_70636_d();
    }
}
