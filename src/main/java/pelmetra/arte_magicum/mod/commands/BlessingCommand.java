/*
 * Sets a player's blessing element through ArcaneKnowledge.setBlessing. The target player comes
 * from the first argument, and getElementByText picks the element from the second by substring
 * matching. Senders that are not an EntityPlayer get no effect and no error.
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

public class BlessingCommand extends CommandBase
{

	public static final String NAME = "blessing";
	public static final String USAGE = "/blessing [player] <element_name>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return BlessingCommand.NAME;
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
			// Fewer than two arguments throws a usage error with USAGE as its message.
			if(args.length < 2)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_184888_a(server, sender, args[0]);
			Element element = getElementByText(args[1]);
			ArcaneKnowledge.setBlessing(player, element);
		}
	}

	/**
	 * Returns the Element of the first substring test that matches, checked in a fixed order, and
	 * FIRE when none does. Matching is case-sensitive here, so "ICE" yields FIRE.
	 */
	static Element getElementByText(String message) 
	{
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
			// "lightning" also contains "light", but the earlier LIGHTNING test catches it first.
			// If this test moved above that one, "lightning" would give HEALING.
			return Element.HEALING;
		}
		else if(message.contains("sorcery"))
		{
			return Element.SORCERY;
		}
		return Element.FIRE;
	}


}
