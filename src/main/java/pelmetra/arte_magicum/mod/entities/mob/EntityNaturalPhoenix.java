/*
 * Subclass of EntityPhoenix that adds no behaviour; its constructor only forwards world.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.entity.living.EntityPhoenix;

import net.minecraft.world.World;

public class EntityNaturalPhoenix extends EntityPhoenix {

	public EntityNaturalPhoenix(World world) {
		super(world);
	}
}
