// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/** Runs a typed command line; its failures reach the sender in red, as the game words them. */
public class CommandHandler {
    private final Map<String, ICommand> commands = new HashMap<>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    public ICommand func_71560_a(ICommand command) {
        // Registered under its name only; the game's handler also registers each alias.
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() {
        return commands;
    }

    /** 1 when the command ran, 0 when it failed or is unknown. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String line = rawCommand.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] words = line.split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commands.get(words[0]);
        if (command == null) {
            error(sender, "commands.generic.notFound");
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            error(sender, "commands.generic.permission");
            return 0;
        }
        try {
            // Runs once, with no event; the game's handler posts Forge's cancellable CommandEvent
            // first.
            command.func_184881_a(server, sender, args);
            return 1;
        } catch (WrongUsageException e) {
            error(sender, "commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (CommandException e) {
            error(sender, e.getMessage(), e.func_74844_a());
        } catch (Throwable t) {
            error(sender, "commands.generic.exception");
        }
        return 0;
    }

    private static void error(ICommandSender sender, String key, Object... args) {
        sender.func_145747_a(new TextComponentTranslation(key, args).func_150255_a(new Style().func_150238_a(TextFormatting.RED)));
    }
}
