// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import java.util.List;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;

/**
 * While the attacker has a living attack target, every baseCooldown ticks it casts one of its
 * spells, picked at random, at the target if it is within maxDistance (otherwise as soon as it is):
 * SpellCastEvent.Pre first (cancelling it stops the cast), then the NPC cast, then Post if it
 * worked. Walking to the target is not modelled, so the speed is not kept; a continuous spell is
 * cast once like the others, so its duration is not kept either.
 */
public class EntityAIAttackSpell<T extends EntityLiving & ISpellCaster> extends EntityAIBase {
    private final T attacker;
    private final float maxDistance;
    private final int baseCooldown;
    private int cooldown;

    public EntityAIAttackSpell(T attacker, double speed, float maxDistance, int baseCooldown, int continuousSpellDuration) {
        this.attacker = attacker;
        this.maxDistance = maxDistance;
        this.baseCooldown = baseCooldown;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75249_e() {
        cooldown = baseCooldown;
    }

    @Override
    public void func_75246_d() {
        if (--cooldown > 0) return;
        EntityLivingBase target = attacker.func_70638_az();
        if (target == null || attacker.func_70032_d(target) > maxDistance) return;
        List<Spell> spells = attacker.getSpells();
        if (spells.isEmpty()) return;
        Spell spell = spells.get(attacker.field_70170_p.field_73012_v.nextInt(spells.size()));
        SpellModifiers modifiers = new SpellModifiers();
        if (!MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(SpellCastEvent.Source.NPC, spell, attacker, modifiers))
                && spell.cast(attacker.field_70170_p, attacker, EnumHand.MAIN_HAND, 0, target, modifiers))
            MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.NPC, spell, attacker, modifiers));
        cooldown = baseCooldown;
    }
}
