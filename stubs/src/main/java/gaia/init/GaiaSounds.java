// Stand-in for Grimoire of Gaia 3 (1.12.2): only what arte_magicum and the other stand-ins call.
package gaia.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class GaiaSounds {
    public static final SoundEvent DRYAD_DEATH = new SoundEvent(new ResourceLocation("grimoireofgaia", "dryad_death"));
    public static final SoundEvent DRYAD_HURT = new SoundEvent(new ResourceLocation("grimoireofgaia", "dryad_hurt"));
    public static final SoundEvent DRYAD_SAY = new SoundEvent(new ResourceLocation("grimoireofgaia", "dryad_say"));
}
