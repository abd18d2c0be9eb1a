package pelmetra.arte_magicum.api.utils.magic_lib.copies;

import electroblob.wizardry.entity.living.ISummonedCreature;

/**
 * A summoned creature of this mod's own.
 */
public interface IRendaCreature extends ISummonedCreature {
}
