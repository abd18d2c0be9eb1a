// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The client's copy of the world. */
public class WorldClient extends World {
    public WorldClient(WorldProvider provider) {
        super(null, provider, true);
    }
}
