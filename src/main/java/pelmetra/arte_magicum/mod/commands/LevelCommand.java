/*
 * Sets a player's level through ArcaneKnowledge.setLevel. The target player comes from the first
 * argument and an integer level from the second. Senders that are not an EntityPlayer get no
 * effect and no error.
 */
package pelmetra.arte_magicum.mod.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;

public class LevelCommand extends CommandBase
{

	public static final String NAME = "level";
	public static final String USAGE = "/level [player] <level>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return LevelCommand.NAME;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return USAGE;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
			throws CommandException
	{
		if(sender instanceof EntityPlayer)
		{
			// Both arguments are required, so fewer than two throws a usage error with USAGE as
			// its message.
			if(args.length < 2)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_184888_a(server, sender, args[0]);
			int level = func_175755_a(args[1]);
			ArcaneKnowledge.setLevel(player, level);
		}
	}

}
