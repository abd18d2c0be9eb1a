// Stand-in for Minecraft Forge 14.23 (1.12.2): only what arte_magicum and the other stand-ins call.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** A player that no one plays, used by machines. */
public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(World world, String name) {
        super(world.func_73046_m(), world, name);
    }
}
