// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

/** Damage dealt by a spell, of one magic kind. */
public class MagicDamage extends EntityDamageSource implements IElementalDamage {
    public enum DamageType {
        MAGIC, FIRE, FROST, SHOCK, WITHER, POISON, FORCE, RADIANT
    }

    private final DamageType type;

    public MagicDamage(String name, Entity caster, DamageType type) {
        super(name, caster);
        this.type = type;
    }

    /** Damage the caster deals with a spell directly (not through a projectile). */
    public static MagicDamage causeDirectMagicDamage(Entity caster, DamageType type) {
        return new MagicDamage("wizardryMagic", caster, type);
    }

    @Override
    public DamageType getType() {
        return type;
    }
}
