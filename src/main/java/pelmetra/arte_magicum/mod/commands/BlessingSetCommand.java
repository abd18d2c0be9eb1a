/*
 * Sets the sender's own blessing element through ArcaneKnowledge.setBlessing. getElementByText
 * picks the element from the only argument by substring matching. Senders that are not an
 * EntityPlayer get no effect and no error.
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

public class BlessingSetCommand extends CommandBase
{

	public static final String NAME = "blessing_set";
	public static final String USAGE = "/blessing_set <element_name>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return BlessingSetCommand.NAME;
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
			// With no argument a usage error carrying USAGE is thrown; later arguments are
			// ignored.
			if(args.length < 1)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_71521_c(sender);
			Element element = getElementByText(args[0]);
			ArcaneKnowledge.setBlessing(player, element);
		}
	}

	/**
	 * Returns the Element of the first substring test that matches, in a fixed order, and FIRE
	 * when none matches. There is no lowercasing, so "Ice" or "ICE" both yield FIRE.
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
			// Only reached when the LIGHTNING test failed, so "lightning" never lands here even
			// though it contains "light".
			return Element.HEALING;
		}
		else if(message.contains("sorcery"))
		{
			return Element.SORCERY;
		}
		return Element.FIRE;
	}


}
