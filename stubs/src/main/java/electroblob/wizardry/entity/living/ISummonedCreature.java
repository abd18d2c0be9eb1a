// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.entity.living;

import net.minecraft.entity.IEntityOwnable;

/** A creature summoned by a caster, its owner. */
public interface ISummonedCreature extends IEntityOwnable {
}
