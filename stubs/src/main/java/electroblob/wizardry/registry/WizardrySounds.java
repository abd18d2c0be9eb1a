// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class WizardrySounds {
    public static final SoundEvent BLOCK_ARCANE_WORKBENCH_SPELLBIND = sound("block.arcane_workbench.spellbind");
    public static final SoundEvent ENTITY_WIZARD_AMBIENT = sound("entity.wizard.ambient");
    public static final SoundEvent ENTITY_WIZARD_DEATH = sound("entity.wizard.death");
    public static final SoundEvent ENTITY_WIZARD_HURT = sound("entity.wizard.hurt");
    public static final SoundEvent ITEM_MANA_FLASK_USE = sound("item.mana_flask.use");
    public static final SoundEvent MISC_DISCOVER_SPELL = sound("misc.discover_spell");

    private static SoundEvent sound(String name) {
        // Unlike Wizardry, this stub never registers these sound events with Forge.
        return new SoundEvent(new ResourceLocation(Wizardry.MODID, name));
    }
}
