// Stand-in helper, not a class of Electroblob's Wizardry 4.x: what its friendly and evil wizards share here.
package electroblob.wizardry.entity.living;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A wizard NPC: an element, a skin, and the spells it casts at its attack target. */
public abstract class EntityWizardNPC extends EntityCreature implements ISpellCaster {
    public int textureIndex;
    private Element element = Element.MAGIC;
    private final List<Spell> spells = new ArrayList<>();

    protected EntityWizardNPC(World world) {
        super(world);
        field_70714_bg.func_75776_a(3, new EntityAIAttackSpell<>(this, 0.5D, 14.0F, 50, 50));
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    /** The spells it casts; the list itself, so adding to it teaches the wizard. */
    @Nonnull
    @Override
    public List<Spell> getSpells() {
        return spells;
    }

    /** Every wizard knows magic missile. */
    @Nullable
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        if (!spells.contains(Spells.magic_missile)) spells.add(Spells.magic_missile);
        return super.func_180482_a(difficulty, livingdata);
    }
}
