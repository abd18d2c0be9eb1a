/*
 * Magic effect that, when ticked on a player of the "angelic" race and the world is client-side,
 * spawns two sparkle particles around them. It does this every fourth tick if the tweaks setting
 * is enabled. Race, config and side are all checked after the base effect runs.
 */
package pelmetra.arte_magicum.mod.potions;

import electroblob.wizardry.potion.PotionMagicEffect;
import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.magic_lib.Randomise;
import pelmetra.arte_magicum.api.utils.magic_lib.system.Races;
import pelmetra.arte_magicum.mod.ArteConfig;

public class AngelicRacePotion extends PotionMagicEffect {
    public AngelicRacePotion() {
        super(false, 0xFAFCCC, new ResourceLocation("arte_magicum", "textures/gui/potion_icons/angelics.png"));
    }


    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Ready when the remaining duration is a multiple of 4, so a 100-tick effect fires at 100,
        // 96, 92 and so on, about five times a second.
        return duration % 4 == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase caster, int amplifier) {
        super.func_76394_a(caster, amplifier);
        if(caster instanceof EntityPlayer) {
            if(ArteConfig.tweaks.angelics_particles) { // Configuration setting
                // Particles are only spawned when the world is remote, which means client-side
                // only; the server does nothing here.
                if (Races.getRace((EntityPlayer) caster).equals("angelic") && caster.field_70170_p.field_72995_K) {
                    World world = caster.field_70170_p;
                    // The offsets form a 3-block-wide box centred on the player horizontally and
                    // 0.25 to 1.5 blocks below eye level.
                    double x = caster.field_70165_t + Randomise.Float(-1.5F, 1.5F);
                    double y = caster.field_70163_u + caster.func_70047_e() + Randomise.Float(-1.5F, -0.25F);
                    double z = caster.field_70161_v + Randomise.Float(-1.5F, 1.5F);
                    // The first sparkle is pale yellow-green, drifts downward at 0.1 per tick and
                    // lasts 15 ticks; the second is white with new random offsets.
                    ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, -0.1D, 0).time(15).clr(0.8F, 1.0F, 0.5F).spawn(world);
                    x = caster.field_70165_t + Randomise.Float(-1.5F, 1.5F);
                    y = caster.field_70163_u + caster.func_70047_e() + Randomise.Float(-1.5F, -0.25F);
                    z = caster.field_70161_v + Randomise.Float(-1.5F, 1.5F);
                    ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, -0.1D, 0).time(15).clr(1.0F, 1.0F, 1.0F).spawn(world);
                }
            }
        }
    }
}
