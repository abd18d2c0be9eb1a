/*
 * Adds a spell-casting AI task to the Gaia Anubis mob and supplies a spell list that grows as
 * func_110143_aJ() falls relative to func_110138_aP(). The task is registered once in the
 * constructor, and the two overridden hooks are left empty.
 */
package pelmetra.arte_magicum.mod.entities.mob.gog;

import com.google.common.collect.Lists;

import electroblob.wizardry.entity.living.EntityAIAttackSpell;
import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;

import gaia.entity.monster.EntityGaiaAnubis;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAnubisSpellcaster extends EntityGaiaAnubis implements ISpellCaster{

    /**
     * Field initializers run after super() returns but before the constructor body, so this task
     * already exists when the constructor registers it.
     */
    private final EntityAIAttackSpell<EntityAnubisSpellcaster> spellCastingAI = new EntityAIAttackSpell<>(this, 0.5D, 14.0F, 30, 50);
    
    public EntityAnubisSpellcaster(World worldIn){
        super(worldIn);
        this.field_70714_bg.func_75776_a(3, this.spellCastingAI);
    }

    @Nonnull
    public List<Spell> getSpells(){
        // A new list is built on each call, so entries never build up between calls. darkness_orb
        // is added twice, so it appears twice in the list. With func_110138_aP() at 60, the first
        // branch opens below 40 and the nested one below 30. That gives four entries at 40 or
        // more, six between 30 and 40, and seven below 30.
        List<Spell> spells = Lists.newArrayList();
        spells.add(Spells.summon_skeleton);
        spells.add(Spells.summon_zombie);
        spells.add(Spells.darkness_orb);
        spells.add(Spells.darkness_orb);
        if(func_110143_aJ() < func_110138_aP()/1.5){
            spells.add(Spells.life_drain);
            spells.add(Spells.wither);
            if(func_110143_aJ() < func_110138_aP()/2){
                spells.add(Spells.wither_skull);
            }
        }
        return spells;
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
    }

    @Override
    public void func_184724_a(boolean swingingArms){
    }
}
