/*
 * Sets one named skill of the sender itself through Skills.setSkill. The first argument names the
 * stat and the second gives the integer level. Senders that are not an EntityPlayer are skipped
 * without error.
 */
package pelmetra.arte_magicum.mod.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import pelmetra.arte_magicum.api.utils.Skills;

public class StatSetCommand extends CommandBase
{

	public static final String NAME = "stat_set";
	public static final String USAGE = "/stat_set <stat> <level>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return StatSetCommand.NAME;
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
			// Both the stat name and the level are required, so fewer than two arguments throws a
			// usage error carrying USAGE.
			if(args.length < 2)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_71521_c(sender);
			
			// Lowercasing lets mixed-case input such as "Endurance" match the lowercase case
			// labels.
			String stat = args[0].toLowerCase();
			
			int level = func_175755_a(args[1]);
			
			// Each case hands Skills.setSkill the matching Skills field and its lowercase name. An
			// unknown stat name matches no case, so nothing is changed and no error is shown.
			switch(stat)
			{
			case "intelligence": Skills.setSkill(player, Skills.intelligence, "intelligence", level);
			break;
			case "endurance": Skills.setSkill(player, Skills.endurance, "endurance", level);
			break;
			case "strength": Skills.setSkill(player, Skills.strength, "strength", level);
			break;
			case "agility": Skills.setSkill(player, Skills.agility, "agility", level);
			break;
			}
			
		}
	}

}
