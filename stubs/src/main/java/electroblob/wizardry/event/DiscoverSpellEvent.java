// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Posted when a player discovers a spell; cancelling keeps it undiscovered. */
public class DiscoverSpellEvent extends PlayerEvent {
    public DiscoverSpellEvent(EntityPlayer player, Spell spell) {
        super(player);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
