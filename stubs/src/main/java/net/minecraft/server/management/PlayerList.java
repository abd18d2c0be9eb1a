// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** The players online and which of them are operators. */
public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();
    private final Set<String> ops = new HashSet<>();
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** The player joins the server's world and logs in. */
    public void func_72355_a(EntityPlayerMP player) {
        players.add(player);
        server.func_71218_a(0).func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    @Nullable
    public EntityPlayerMP func_152612_a(String username) {
        for (EntityPlayerMP player : players)
            if (player.func_70005_c_().equalsIgnoreCase(username)) return player;
        return null;
    }

    public void func_152605_a(String username) {
        ops.add(username);
    }

    public int getOpPermissionLevel(String username) {
        return ops.contains(username) ? 4 : 0;
    }
}
