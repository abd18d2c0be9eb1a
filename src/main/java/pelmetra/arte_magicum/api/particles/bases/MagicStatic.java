package pelmetra.arte_magicum.api.particles.bases;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A magic particle that stays where it was made and lies flat, like a circle on the ground,
 * turning about the vertical axis by its rotation speed. Speed and gravity do not move it.
 */
public class MagicStatic extends BasePGlow {

	public MagicStatic(String modid, TextureDefinition tex, World world, double x, double y, double z, double speedx,
			double speedy, double speedz) {
		super(modid, tex, world, x, y, z, speedx, speedy, speedz);
	}

	@Override
	public void func_187110_a(double x, double y, double z) {
		// Static: it never leaves its place.
	}

	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ,
			float rotationYZ, float rotationXY, float rotationXZ) {
		// Spanned by the world's east and south axes, so it lies flat whatever the camera does.
		drawQuad(buffer, entityIn, partialTicks, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
	}
}
