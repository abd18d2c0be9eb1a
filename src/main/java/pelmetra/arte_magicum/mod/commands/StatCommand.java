/*
 * Sets one named skill of a player through Skills.setSkill. The first argument gives the player,
 * the second names the stat, and the third is the integer level. Senders that are not an
 * EntityPlayer are skipped without error.
 */
package pelmetra.arte_magicum.mod.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import pelmetra.arte_magicum.api.utils.Skills;

public class StatCommand extends CommandBase
{

	public static final String NAME = "stat";
	public static final String USAGE = "/stat [player] <stat> <level>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return StatCommand.NAME;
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
			// All three arguments are required; fewer throws a usage error carrying USAGE.
			if(args.length < 3)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_184888_a(server, sender, args[0]);
			
			// Lowercasing lets "Strength" or "AGILITY" match the lowercase case labels below.
			String stat = args[1].toLowerCase();
			
			int level = func_175755_a(args[2]);
			
			// Each case passes the matching Skills field together with the same lowercase name.
			// Any stat name outside these four matches no case, so the command ends without
			// changing anything or reporting an error.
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
