/*
 * Sets the sender's own aura through ArcaneKnowledge.setAura, reading an integer amount from the
 * only argument. Senders that are not an EntityPlayer are skipped without any error.
 */
package pelmetra.arte_magicum.mod.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;

public class AuraSetCommand extends CommandBase
{

	public static final String NAME = "aura_set";
	public static final String USAGE = "/aura_set <aura amount>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return AuraSetCommand.NAME;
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
			// With no argument a usage error carrying USAGE is thrown; arguments after the first
			// are ignored.
			if(args.length < 1)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			// The target is the sender itself, not a named player, so the amount sits at index 0.
			EntityPlayer player = func_71521_c(sender);
			int amount = func_175755_a(args[0]);
			ArcaneKnowledge.setAura(player, amount);
		}
	}

}
