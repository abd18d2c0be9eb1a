/*
 * Sets the sender's own affinity for one element through ArcaneKnowledge.setElementAffinity. The
 * first argument is matched to an Element by getElementByText and the second gives the integer
 * value. Senders that are not an EntityPlayer are skipped without error.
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

public class KnowledgeSetCommand extends CommandBase
{

	public static final String NAME = "knowledge_set";
	public static final String USAGE = "/knowledge_set <element_name> <knowledge>";

	public int func_82362_a()
	{
		return 4;
	}

	public String func_71517_b()
	{
		return KnowledgeSetCommand.NAME;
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
			// Both the element and the value are required, so fewer than two arguments throws a
			// usage error carrying USAGE.
			if(args.length < 2)
			{
				throw new WrongUsageException(func_71518_a(sender));
			}
			EntityPlayer player = func_71521_c(sender);
			int arcana = func_175755_a(args[1]);
			Element element = getElementByText(args[0]);
			ArcaneKnowledge.setElementAffinity(player, element, arcana);
		}
	}

	/**
	 * Returns the Element of the first substring test that matches, in a fixed order, with FIRE as
	 * the fallback. Unlike KnowledgeCommand there is no lowercasing, so "ICE" gives FIRE here.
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
			// Because the LIGHTNING test comes earlier, "lightning" never reaches this branch
			// despite containing "light".
			return Element.HEALING;
		}
		else if(message.contains("sorcery"))
		{
			return Element.SORCERY;
		}
		return Element.FIRE;
	}


}
