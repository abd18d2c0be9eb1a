// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Posted when a player binds spells to a wand at the arcane workbench; cancelling stops it. */
public class SpellBindEvent extends PlayerEvent {
    public SpellBindEvent(EntityPlayer player) {
        super(player);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
