// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/** The server's player; it keeps every message sent to it, in order, to be shown by its client. */
public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    private final List<ITextComponent> messages = new ArrayList<>();
    private final List<Boolean> inActionBar = new ArrayList<>();

    public EntityPlayerMP(MinecraftServer server, World worldIn, String name) {
        super(worldIn, name);
        this.field_71133_b = server;
    }

    @Override
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        messages.add(message);
        inActionBar.add(actionBar);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        func_146105_b(component, false);
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return field_71133_b != null && field_71133_b.getPlayerList().getOpPermissionLevel(func_70005_c_()) >= permLevel;
    }

    /** The chat lines received so far, as plain text. */
    public List<String> chatLines() {
        return lines(false);
    }

    /** The action bar texts received so far, as plain text. */
    public List<String> actionBarLines() {
        return lines(true);
    }

    /** Every message received so far, as plain text; action bar texts start with "[bar] ". */
    public List<String> receivedLines() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++)
            lines.add((inActionBar.get(i) ? "[bar] " : "") + TextFormatting.func_110646_a(messages.get(i).func_150254_d()));
        return lines;
    }

    private List<String> lines(boolean actionBar) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++)
            if (inActionBar.get(i) == actionBar) lines.add(TextFormatting.func_110646_a(messages.get(i).func_150254_d()));
        return lines;
    }
}
