/*
 * Subclass of EntityIceGiant that adds no behaviour; its constructor only forwards world.
 */
package pelmetra.arte_magicum.mod.entities.mob;

import electroblob.wizardry.entity.living.EntityIceGiant;

import net.minecraft.world.World;

public class EntityIceGolem extends EntityIceGiant {

	public EntityIceGolem(World world) {
		super(world);
	}
}
