/*
 * Turns the Gaia dryad into a spell caster that switches between casting and fleeing through ids
 * passed to func_70103_a. func_184651_r builds the base task set and the constructor adds
 * aiSpellcast. At spawn, func_180482_a rolls the texture and child state, then calls
 * setCombatTask, which sends id 0. The skin index and child flag are kept in the entity's data
 * manager under two keys whose defaults are set in func_70088_a. getSpells gives children and
 * adults different lists and opens two extra spells to adults when func_110143_aJ() is low.
 */
package pelmetra.arte_magicum.mod.entities.mob.gog;

import com.google.common.collect.Lists;

import electroblob.wizardry.entity.living.EntityAIAttackSpell;
import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;

import gaia.entity.ai.EntityAIGaiaValidateTargetPlayer;
import gaia.entity.monster.EntityGaiaDryad;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntitySpellDryad extends EntityGaiaDryad implements ISpellCaster{

    /**
     * Both keys are registered against this class; their starting values, SKIN 0 and IS_CHILD
     * false, are written in func_70088_a.
     */
    private static final DataParameter<Boolean> IS_CHILD = EntityDataManager.func_187226_a(EntitySpellDryad.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> SKIN = EntityDataManager.func_187226_a(EntitySpellDryad.class, DataSerializers.field_187192_b);

    /**
     * The three avoid tasks share the same numbers and differ only in the class they react to; in
     * the shown code only id 1 in func_70103_a adds them.
     */
    private EntityAIAvoidEntity<EntityCreature> aiAvoidCreature = new EntityAIAvoidEntity<>(this, EntityCreature.class, 4F, 1.25D, 1.3D);
    private EntityAIAvoidEntity<EntityMob> aiAvoidMob = new EntityAIAvoidEntity<>(this, EntityMob.class, 4F, 1.25D, 1.3D);
    public EntityAIAvoidEntity<EntityPlayer> aiAvoid = new EntityAIAvoidEntity<>(this, EntityPlayer.class, 4F, 1.25D, 1.3D);
    public EntityAIAttackMelee aiMeleeAttack = new EntityAIAttackMelee(this, 1.25D, true);
    private final EntityAIAttackSpell<EntitySpellDryad> aiSpellcast = new EntityAIAttackSpell<>(this, 0.5D, 14.0F, 30, 50);
    // Set in func_184651_r, which the parent constructor runs before the fields above are set.
    private EntityAIAttackSpell<EntitySpellDryad> aiInitialSpellcast;

    public EntitySpellDryad(World worldIn){
        super(worldIn);
        // aiSpellcast goes in at priority 1, beside the EntityAIAttackSpell that func_184651_r
        // adds; func_70103_a(1) removes both.
        this.field_70714_bg.func_75776_a(1, aiSpellcast);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
    }

    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        // These defaults hold until func_180482_a, which may set SKIN to 1 and IS_CHILD to true.
        this.field_70180_af.func_187214_a(SKIN, 0);
        this.field_70180_af.func_187214_a(IS_CHILD, false);
    }

    @Override
    public void func_184724_a(boolean swingingArms){
    }

    /**
     * Sets swimming at priority 0, the initial spellcast at 1, wandering at 2 and two look tasks
     * sharing 3. On field_70715_bh it puts the hurt-by target at 1 and player validation at 2.
     * aiInitialSpellcast keeps the value assigned here because its declaration has no initializer
     * to overwrite it afterwards.
     */
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, aiInitialSpellcast = new EntityAIAttackSpell<>(this, 0.5D, 14.0F, 30, 50));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIGaiaValidateTargetPlayer(this));
    }

    /**
     * Removes the melee and player-avoid tasks, then sends id 0, so the dryad ends in spellcasting
     * mode with aiSpellcast at priority 1.
     */
    private void setCombatTask(){
        this.field_70714_bg.func_85156_a(this.aiMeleeAttack);
        this.field_70714_bg.func_85156_a(this.aiAvoid);
        func_70103_a((byte) 0);
    }

    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
        IEntityLivingData ret = super.func_180482_a(difficulty, livingdata);
        // nextInt(4) returns 0 to 3, so one spawn in four gets texture 1; the rest keep SKIN at 0.
        if(this.field_70170_p.field_73012_v.nextInt(4) == 0){
            setTextureType(1);
        }
        // A one-in-ten chance of becoming a child, per the random branch of setChild.
        setChild(true, 10);
        // Runs last, after the parent's spawn setup, so the caster starts in spellcasting mode.
        setCombatTask();
        return ret;
    }

    public int getTextureType(){
        return this.field_70180_af.func_187225_a(SKIN);
    }

    private void setTextureType(int type){
        this.field_70180_af.func_187227_b(SKIN, type);
    }

    public boolean func_70631_g_(){
        return func_184212_Q().func_187225_a(IS_CHILD);
    }

    public void setChild(boolean isChild){
        func_184212_Q().func_187227_b(IS_CHILD, isChild);
    }

    /**
     * With isRandom true, nextInt(chance) hits 0 once in chance draws, for example 1 in 10, and
     * chance must be positive or nextInt throws. With isRandom false the flag is set outright.
     * Neither path ever sets it back to false.
     */
    private void setChild(boolean isRandom, int chance){
        if(isRandom){
            if(this.field_70170_p.field_73012_v.nextInt(chance) == 0){
                setChild(true);
            }
        }else{
            setChild(true);
        }
    }

    @Override
    public void func_70103_a(byte id){
        // Id 0 switches to spellcasting and id 1 to avoidance, all at priority 1. Every id also
        // goes to the parent, which handles the game's own, such as hurt and death.
        super.func_70103_a(id);
        // Only aiSpellcast is put back; aiInitialSpellcast, once removed by id 1, stays out.
        if(id == 0){
            this.field_70714_bg.func_85156_a(this.aiAvoid);
            this.field_70714_bg.func_85156_a(this.aiAvoidCreature);
            this.field_70714_bg.func_85156_a(this.aiAvoidMob);
            this.field_70714_bg.func_75776_a(1, aiSpellcast);
        }
        // Both spell tasks are removed so the avoid tasks are the only ones added at priority 1.
        if(id == 1){
            this.field_70714_bg.func_85156_a(this.aiSpellcast);
            this.field_70714_bg.func_85156_a(this.aiInitialSpellcast);
            this.field_70714_bg.func_75776_a(1, this.aiAvoid);
            this.field_70714_bg.func_75776_a(1, this.aiAvoidCreature);
            this.field_70714_bg.func_75776_a(1, this.aiAvoidMob);
        }
    }

    @Nonnull
    public List<Spell> getSpells(){
        // Children get whirlwind, growth_aura and bubble. Adults get whirlwind, growth_aura and
        // snare, plus shockwave and forests_curse when func_110143_aJ() is below 0.6 of
        // func_110138_aP(), for example below 12 out of 20.
        List<Spell> spells = Lists.newArrayList();
        spells.add(Spells.whirlwind);
        spells.add(Spells.growth_aura);
        if(!this.func_70631_g_()){
            spells.add(Spells.snare);
            if(func_110143_aJ() < func_110138_aP()*0.6f){
                spells.add(Spells.shockwave);
                spells.add(Spells.forests_curse);
            }
        }else{
            spells.add(Spells.bubble);
        }
        return spells;
    }
}
