/*
 * An EntityWolf subclass that also acts as a Wizardry ISpellCaster. The constructor registers an
 * EntityAIAttackSpell task at priority 5 in field_70714_bg, and getSpells rebuilds its spell list
 * on each call.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import com.google.common.collect.Lists;

import electroblob.wizardry.entity.living.EntityAIAttackSpell;
import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.world.World;

public class EntityHornWolf extends EntityWolf implements ISpellCaster {

	private final EntityAIAttackSpell<EntityHornWolf> aiSpellcast = new EntityAIAttackSpell<>(this, 1, 12, 30, 40);

    public EntityHornWolf(World worldIn) {
        super(worldIn);
        this.field_70714_bg.func_75776_a(5, aiSpellcast);
    }

    @Nonnull
    @Override
    public List<Spell> getSpells() {

        List<Spell> spells = Lists.newArrayList();

        // heal is listed first only while func_110143_aJ is below 70% of func_110138_aP: against
        // 20 the limit is 14, so 13 qualifies and 14 does not.
        if(this.func_110143_aJ() < this.func_110138_aP()*0.7) spells.add(Spells.heal);
        spells.add(Spells.lightning_pulse);
        spells.add(Spells.lightning_arrow);
        spells.add(Spells.lightning_disc);
        spells.add(Spells.lightning_ray);

        return spells;
    }
}
