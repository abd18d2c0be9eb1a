// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A potion kind. Ids are given in the order potions are made. Regeneration, poison, wither and the
 * two instant effects act on their entity as in the game; every other effect only lasts.
 */
public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private static final List<Potion> BY_ID = new ArrayList<>();

    private final boolean isBadEffect;
    private String name = "";

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        BY_ID.add(this);
    }

    public static int func_188409_a(Potion potion) {
        return BY_ID.indexOf(potion) + 1;
    }

    public static Potion func_188412_a(int id) {
        return id >= 1 && id <= BY_ID.size() ? BY_ID.get(id - 1) : null;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    /**
     * Derived here from the bad-effect flag; in Minecraft this is a separate flag that only
     * setBeneficial sets, so it is false until that is called.
     */
    public boolean func_188408_i() {
        return !isBadEffect;
    }

    public boolean func_76403_b() {
        return this == MobEffects.field_76432_h || this == MobEffects.field_76433_i;
    }

    public boolean func_76397_a(int duration, int amplifier) {
        int interval;
        if (this == MobEffects.field_76428_l) interval = 50 >> amplifier;
        else if (this == MobEffects.field_76436_u) interval = 25 >> amplifier;
        else if (this == MobEffects.field_82731_v) interval = 40 >> amplifier;
        else return func_76403_b() && duration >= 1;
        return interval <= 0 || duration % interval == 0;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        boolean undead = entity.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == MobEffects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == MobEffects.field_76432_h && !undead || this == MobEffects.field_76433_i && undead) {
            entity.func_70691_i(Math.max(4 << amplifier, 0));
        } else if (this == MobEffects.field_76433_i || this == MobEffects.field_76432_h) {
            entity.func_70097_a(DamageSource.field_76376_m, 6 << amplifier);
        }
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : name;
    }
}
