// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import java.util.List;

import javax.annotation.Nonnull;

import electroblob.wizardry.spell.Spell;

/** A creature that casts spells at its attack target, chosen from its list (see EntityAIAttackSpell). */
public interface ISpellCaster {
    @Nonnull
    List<Spell> getSpells();
}
