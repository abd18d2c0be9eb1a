package pelmetra.arte_magicum.api.utils.magic_lib;

import electroblob.wizardry.constants.Element;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import pelmetra.arte_magicum.api.utils.Lib;

/**
 * Messaging, element naming and sound helpers.
 */
public class Aterna {

	/** Send to caster localized message
	 * @param caster Caster of signature.
	 * @param msg Localized string in .lang file.
	 * Will be translated in chat.
	 */
	public static void translate(EntityPlayer caster, String msg){
		// The key is sent untranslated and resolved on the receiving client.
		caster.func_145747_a(new TextComponentTranslation(msg));
	}
	
	/** Send to caster localized message
	 * @param caster Caster of signature.
	 * @param msg Localized string in .lang file.
	 * @param args Objects for each element, should be identical
	 * in order with elements in translating string.
	 *
	 * Will be translated in chat.
	 */
	public static void translate(EntityPlayer caster, String msg, Object... args){
		// Arguments fill the placeholders of the translated string in order.
		caster.func_145747_a(new TextComponentTranslation(msg, args));
	}
	
	/** Localized message to the bar above chat or to chat
	 */
	public static void translate(EntityPlayer caster, String msg, boolean inBar){
		// inBar true shows the text in the bar above chat. False sends it to chat.
		caster.func_146105_b(new TextComponentTranslation(msg), inBar);
	}
	
	/** Localized message to the bar above chat or to chat
	 */
	public static void translate(EntityPlayer caster, boolean inBar, String msg, Object... args){
		caster.func_146105_b(new TextComponentTranslation(msg, args), inBar);
	}
	/** Send to the client player localized message
	 * @param msg Localized string in .lang file.
	 * Will be translated in chat.
	 */
	public static void translate(String msg){
		Lib.mc().field_71439_g.func_145747_a(new TextComponentTranslation(msg));
	}
	
	/**
	 * A non-null msg must have at least one character. Null gives "".
	 */
	public static String capitalize(@Nullable String msg){
		if(msg != null) return msg.substring(0, 1).toUpperCase() + msg.substring(1);
		else return "";
	}
	
	/**
	 * Same rule, but null returns replace.
	 */
	public static String capitalize(@Nullable String msg, String replace){
		if(msg != null) return msg.substring(0, 1).toUpperCase() + msg.substring(1);
		else return replace;
	}
	
	public static void messageBar(EntityPlayer caster, ITextComponent message){
		caster.func_146105_b(message, true);
	}
	public static void messageChat(EntityPlayer caster, ITextComponent message){
		caster.func_146105_b(message, false);
	}
	
	/** Send message to caster as bar
	 * @param caster Caster of signature.
	 * @param message Object that will be shown in bar.
	 */
	public static void messageBar(EntityPlayer caster, String message){
		// A call with a single String picks this overload rather than the varargs one.
		caster.func_146105_b(new TextComponentString(message), true);
	}
	
	/** Send messages to caster as bar
	 * @param caster Caster of signature.
	 * @param message Objects that will be shown in bar.
	 */
	public static void messageBar(EntityPlayer caster, String... message){
		// Each string replaces the previous bar text, so only the last one stays visible.
		for(String s : message)  caster.func_146105_b(new TextComponentString(s), true);
	}
	
	/** Send chat message to caster
	 * @param caster Caster of signature.
	 * @param message Object that will be returned to chat.
	 */
	public static void messageChat(EntityPlayer caster, String message){
		caster.func_146105_b(new TextComponentString(message), false);
	}
	
	/** Send chat messages to caster
	 * @param caster Caster of signature.
	 * @param message Objects that will be returned to chat.
	 */
	public static void messageChat(EntityPlayer caster, String... message){
		for(String s : message) caster.func_146105_b(new TextComponentString(s), false);
	}
	
	  /** Send  chat message to caster
	 * @param caster Caster of signature.
	 * @param message Object that will be returned to chat.
	 */
	public static void message(EntityPlayer caster, String message){
		caster.func_145747_a(new TextComponentString(message));
	}


	/* ------------------------------------------- */
	/*     ELEMENTS TOOLS                          */
	/* ------------------------------------------- */
	
    public static TextFormatting getColor(Element element) {
        return element.getColour().func_150215_a();
    }
    
    public static String getElementName( Element element ){
    	// Keys do not follow the enum names: EARTH maps to nature, LIGHTNING to thunder,
    	// NECROMANCY to darkness and HEALING to light. Any other element gets the fixed English
    	// text, which is not translated.
    	if( element == Element.FIRE ) return I18n.func_74837_a("arcane.fire");
    	else if ( element == Element.ICE ) return I18n.func_74837_a("arcane.ice");
    	else if ( element == Element.EARTH ) return I18n.func_74837_a("arcane.nature");
    	else if ( element == Element.LIGHTNING )  return I18n.func_74837_a("arcane.thunder");
    	else if ( element == Element.NECROMANCY )  return I18n.func_74837_a("arcane.darkness");
    	else if ( element == Element.HEALING ) return I18n.func_74837_a("arcane.light");
    	else if ( element == Element.SORCERY ) return I18n.func_74837_a("arcane.sorcery");
    	else return "Oops! Seems like something goes wrong!";
    }
	
    
    
	/* ------------------------------------------- */
	/*     SOUND TOOLS                             */
	/* ------------------------------------------- */
    
	public static void playSound(EntityPlayer player, SoundEvent sound) {
		// Default volume 0.7 and pitch 1.
		player.func_184185_a(sound, 0.7f, 1);
	}
	
	public static void playSound(EntityPlayer player, SoundEvent sound, float volume) {
		player.func_184185_a(sound, volume, 1);
	}
	
	public static void playSound(EntityPlayer player, SoundEvent sound, float volume, float pitch) {
		player.func_184185_a(sound, volume, pitch);
	}
	
	public static void playSound(World world, BlockPos pos, SoundEvent sound) {
		// Plays in the MASTER category at volume 0.7 with no distance delay.
		world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), sound, SoundCategory.MASTER, 0.7f, 1, false);
	}
	
	public static void playSound(World world, BlockPos pos, SoundEvent sound, boolean distanceDelay) {
		// Unlike the three-argument form, volume is 1.
		world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), sound, SoundCategory.MASTER, 1, 1, distanceDelay);
	}
}
