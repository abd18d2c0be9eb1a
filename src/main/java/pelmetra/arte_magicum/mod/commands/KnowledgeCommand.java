/*
 * Sets a player's affinity for one element through ArcaneKnowledge.setElementAffinity. The first
 * argument gives the player, the second is matched to an Element by getElementByText, and the
 * third is the integer value. Only EntityPlayer senders get any effect.
 */
package pelmetra.arte_magicum.mod.commands;

import electroblob.wizardry.constants.Element;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;

public class KnowledgeCommand extends CommandBase
{

	public static final String NAME = "knowledge";
	public static final String USAGE = "/knowledge [player] <element_name> <knowledge>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return KnowledgeCommand.NAME;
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
			// The value is read from the third argument, even though it is parsed before the
			// element in the second.
			int arcana = func_175755_a(args[2]);
			Element element = getElementByText(args[1]);
			ArcaneKnowledge.setElementAffinity(player, element, arcana);
		}
	}

	/**
	 * Lowercases the text first, so "ICE" and "Ice" both give ICE. It then returns the Element of
	 * the first substring test that matches, in a fixed order, with FIRE when nothing matches.
	 */
	static Element getElementByText(String message) 
	{
		message = message.toLowerCase();
		if(message.contains("fire"))
		{
			return Element.FIRE;
		}
		else if(message.contains("ice"))
		{
			return Element.ICE;
		}
		else if(message.contains("lightning") || message.contains("thunder"))
		{
			return Element.LIGHTNING;
		}
		else if(message.contains("nature") || message.contains("earth"))
		{
			return Element.EARTH;
		}
		else if(message.contains("darkness") || message.contains("necromancy"))
		{
			return Element.NECROMANCY;
		}
		else if(message.contains("light") || message.contains("healing"))
		{
			// "lightning" contains "light" too, but the LIGHTNING test runs first and takes it, so
			// only text like "light" or "healing" arrives here.
			return Element.HEALING;
		}
		else if(message.contains("sorcery"))
		{
			return Element.SORCERY;
		}
		return Element.FIRE;
	}


}
