package pelmetra.arte_magicum.api.particles.bases;

import net.minecraft.world.World;

/**
 * A moving magic particle: a BasePGlow that collides with blocks unless setCanCollide(false).
 */
public class MagicPart extends BasePGlow {

	public MagicPart(String modid, TextureDefinition tex, World world, double x, double y, double z, double speedx,
			double speedy, double speedz) {
		super(modid, tex, world, x, y, z, speedx, speedy, speedz);
		this.field_190017_n = true;
	}
}
