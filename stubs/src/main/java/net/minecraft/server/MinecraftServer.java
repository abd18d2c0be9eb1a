// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

/** The server: its one world, its players and its commands. It is also the console that may send them. */
public class MinecraftServer implements ICommandSender {
    private final CommandHandler commandManager = new CommandHandler(this);
    private final PlayerList playerList = new PlayerList(this);
    private final WorldServer world;
    public final List<String> consoleLines = new ArrayList<>();

    public MinecraftServer() {
        this.world = new WorldServer(this, new WorldProvider());
    }

    public CommandHandler func_71187_D() {
        return commandManager;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    /**
     * The dimension is ignored here and the one world comes back; Minecraft gives the world of
     * that dimension.
     */
    public WorldServer func_71218_a(int dimension) {
        return world;
    }

    public void tick() {
        world.func_72835_b();
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        // Kept in consoleLines with codes stripped, where Minecraft writes the text to its log.
        consoleLines.add(TextFormatting.func_110646_a(component.func_150254_d()));
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    @Override
    public World func_130014_f_() {
        return world;
    }
}
