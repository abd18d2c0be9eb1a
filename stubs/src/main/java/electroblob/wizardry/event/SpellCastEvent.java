// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.event;

import javax.annotation.Nullable;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted around a cast: Pre before it (cancelling stops the cast), Tick on each tick of a
 * continuous cast (cancelling stops it), Post once it happened.
 */
public abstract class SpellCastEvent extends Event {
    public enum Source {
        WAND, SCROLL, NPC
    }

    private final Source source;
    private final Spell spell;
    private final EntityLivingBase caster;
    private final SpellModifiers modifiers;

    public SpellCastEvent(Source source, Spell spell, @Nullable EntityLivingBase caster, SpellModifiers modifiers) {
        this.source = source;
        this.spell = spell;
        this.caster = caster;
        this.modifiers = modifiers;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public Source getSource() {
        return source;
    }

    public Spell getSpell() {
        return spell;
    }

    @Nullable
    public EntityLivingBase getCaster() {
        return caster;
    }

    public SpellModifiers getModifiers() {
        return modifiers;
    }

    /** The caster's world. */
    public World getWorld() {
        return caster == null ? null : caster.field_70170_p;
    }

    public static class Pre extends SpellCastEvent {
        public Pre(Source source, Spell spell, @Nullable EntityLivingBase caster, SpellModifiers modifiers) {
            super(source, spell, caster, modifiers);
        }
    }

    /** A cast that happened can't be undone, so this one is not cancelable. */
    public static class Post extends SpellCastEvent {
        public Post(Source source, Spell spell, @Nullable EntityLivingBase caster, SpellModifiers modifiers) {
            super(source, spell, caster, modifiers);
        }

        @Override
        public boolean isCancelable() {
            return false;
        }
    }

    public static class Tick extends SpellCastEvent {
        private final int count;

        public Tick(Source source, Spell spell, @Nullable EntityLivingBase caster, SpellModifiers modifiers, int count) {
            super(source, spell, caster, modifiers);
            this.count = count;
        }

        /** How many ticks the continuous cast has lasted. */
        public int getCount() {
            return count;
        }
    }
}
