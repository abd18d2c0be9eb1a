/*
 * Keeps per-player stats (mana, max mana, attributes, race, class, first_enter, analise and
 * progress) in WizardData. Each stat is an NBT compound stored under its own variable, and each
 * variable is persisted always and marked synced. init registers the variables with WizardData.
 * Getters write the default and sync when a key is missing, so the first read also creates the
 * stat. add, remove and set change a value only when its key already exists; before the first read
 * they do nothing. Each write builds a new compound holding only that one key, replaces the
 * variable with it, and calls sync.
 */
package pelmetra.arte_magicum.api.utils;

import electroblob.wizardry.data.IStoredVariable;
import electroblob.wizardry.data.Persistence;
import electroblob.wizardry.data.WizardData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class Skills {

    /**
     * Each variable's name matches the key used inside its compound. For example, mana is named
     * "mp" and the s_mana constant below is also "mp".
     */
    public static final IStoredVariable<NBTTagCompound> mana = IStoredVariable.StoredVariable.ofNBT("mp", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> maxMana = IStoredVariable.StoredVariable.ofNBT("maxmp", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> agility = IStoredVariable.StoredVariable.ofNBT("agility", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> endurance = IStoredVariable.StoredVariable.ofNBT("endurance", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> strength = IStoredVariable.StoredVariable.ofNBT("strength", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> intelligence = IStoredVariable.StoredVariable.ofNBT("intelligence", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> first_enter = IStoredVariable.StoredVariable.ofNBT("first_enter", Persistence.ALWAYS).setSynced();

    public static final IStoredVariable<NBTTagCompound> race = IStoredVariable.StoredVariable.ofNBT("race", Persistence.ALWAYS).setSynced();
    /**
     * Named form, but stored and keyed as "class", the same as s_form.
     */
    public static final IStoredVariable<NBTTagCompound> form = IStoredVariable.StoredVariable.ofNBT("class", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> analise = IStoredVariable.StoredVariable.ofNBT("analise", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> progress = IStoredVariable.StoredVariable.ofNBT("progress", Persistence.ALWAYS).setSynced();
    
    /**
     * Keys to pass as s to the generic methods. A pair such as (strength, s_strength) reads back
     * exactly what the same pair wrote.
     */
    public static final String s_agility = "agility";
    public static final String s_endurance = "endurance";
    public static final String s_strength = "strength";
    public static final String s_intelligence = "intelligence";
    public static final String s_mana = "mp";
    public static final String s_maxmana = "maxmp";
    public static final String s_first_enter = "first_enter";
    public static final String s_race = "race";
    public static final String s_form = "class";
    public static final String s_analise = "analise";
    public static final String s_progress = "progress";
									 
    /**
     * All members are static, and the private constructor stops the class from being instantiated.
     */
    private Skills(){
    }


    /**
     * Registers all eleven variables in two calls; analise and progress are in the second array.
     */
    public static void init(){
    	WizardData.registerStoredVariables(new IStoredVariable[]{ mana, maxMana, endurance, strength, agility, intelligence, race, form, first_enter });
    	WizardData.registerStoredVariables(new IStoredVariable[]{ analise, progress });
    }

	// Same as getSkill, but an unset skill starts at 0 instead of 1
	public static int getSkillNeo(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s))
				return arcana.func_74762_e(s);
			else {
				// The new compound holds only key s, so it replaces the whole stored compound, not
				// just that key.
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a(s, 0);
				data.setVariable(skill, compound);
				data.sync();
				return 0;
			}
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Unset skills default to 1. The first call for (strength, s_strength) stores {strength:1},
	 * syncs and returns 1, and later calls read the stored value. A player without WizardData gets
	 * 1 and nothing is written.
	 */
	public static int getSkill(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s))
				return arcana.func_74762_e(s);
			else {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a(s, 1);
				data.setVariable(skill, compound);
				data.sync();
				return 1;
			}
		}
		else {
			return 1;
		}
	}
	
	/**
	 * Adds with no clamping, and a negative to_add subtracts. For example, orig 5 with to_add 3
	 * stores 8. If the key is unset nothing is written, so call getSkill or getSkillNeo first.
	 */
	public static void addSkill(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s, int to_add) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s)) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e(s);
				compound.func_74768_a(s, orig + to_add);
				data.setVariable(skill, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * Can go below zero, unlike removeMana: orig 2 with to_remove 5 stores -3.
	 */
	public static void removeSkill(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s, int to_remove) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s)) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e(s);
				compound.func_74768_a(s, orig - to_remove);
				data.setVariable(skill, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * Only overwrites a key that already exists; it never creates one.
	 */
	public static void setSkill(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s, int to_set) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s)) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a(s, to_set);
				data.setVariable(skill, compound);
				data.sync();
			}
		}
	}
	
	// ----------------------------STRING SKILL------------------------------
	
	public static String getStl(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s, String default_value) {
		// String counterpart of getSkill. A missing key is stored as default_value, synced and
		// returned. Without WizardData, default_value is returned and nothing is saved.
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s))
				return arcana.func_74779_i(s);
			else {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74778_a(s, default_value);
				data.setVariable(skill, compound);
				data.sync();
				return default_value;
			}
		}
		else {
			return default_value;
		}
	}
	
	/**
	 * Writes only when the key already holds a value, for example after getStl has stored the
	 * default.
	 */
	public static void setStl(EntityPlayer player, IStoredVariable<NBTTagCompound> skill, String s, String to_set) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(skill);
			if(arcana != null && arcana.func_74764_b(s)) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74778_a(s, to_set);
				data.setVariable(skill, compound);
				data.sync();
			}
		}
	}
	
	// ------------------------------------MANA---------------------------------
	
	public static int getMana(EntityPlayer player) {
		// Fixed to the mana variable and the "mp" key. An unset value becomes 0, as in
		// getSkillNeo.
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(mana);
			if(arcana != null && arcana.func_74764_b("mp"))
				return arcana.func_74762_e("mp");
			else {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a("mp", 0);
				data.setVariable(mana, compound);
				data.sync();
				return 0;
			}
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Not capped by getMaxMana: mp 18 plus 5 stores 23 even when maxmp is 20.
	 */
	public static void addMana(EntityPlayer player, int to_add) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(mana);
			if(arcana != null && arcana.func_74764_b("mp")) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e("mp");
				compound.func_74768_a("mp", orig + to_add);
				data.setVariable(mana, compound);
				data.sync();
			}
		}
	}
	
	public static void removeMana(EntityPlayer player, int to_remove) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(mana);
			if(arcana != null && arcana.func_74764_b("mp")) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e("mp");
				// Clamps the amount to what is stored. With mp 3 and to_remove 10, it removes 3
				// and stores 0.
				if (to_remove > orig)
					to_remove = orig;
				compound.func_74768_a("mp", orig - to_remove);
				data.setVariable(mana, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * Only overwrites an existing "mp" value; it does not create the key or check the maximum.
	 */
	public static void setMana(EntityPlayer player, int to_set) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(mana);
			if(arcana != null && arcana.func_74764_b("mp")) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a("mp", to_set);
				data.setVariable(mana, compound);
				data.sync();
			}
		}
	}
	
	// ---------------------------MAX MANA--------------------------
	
	public static int getMaxMana(EntityPlayer player) {
		// An unset maximum defaults to 20, which is stored and synced on the first read. Without
		// WizardData the fallback is also 20, while getMana falls back to 0.
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(maxMana);
			if(arcana != null && arcana.func_74764_b("maxmp"))
				return arcana.func_74762_e("maxmp");
			else {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a("maxmp", 20);
				data.setVariable(maxMana, compound);
				data.sync();
				return 20;
			}
		}
		else {
			return 20;
		}
	}
	
	public static void addMaxMana(EntityPlayer player, int to_add) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(maxMana);
			if(arcana != null && arcana.func_74764_b("maxmp")) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e("maxmp");
				compound.func_74768_a("maxmp", orig + to_add);
				data.setVariable(maxMana, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * No clamping, unlike removeMana: maxmp 20 minus 25 stores -5.
	 */
	public static void removeMaxMana(EntityPlayer player, int to_remove) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(maxMana);
			if(arcana != null && arcana.func_74764_b("maxmp")) {
				NBTTagCompound compound = new NBTTagCompound();
				int orig = arcana.func_74762_e("maxmp");
				compound.func_74768_a("maxmp", orig - to_remove);
				data.setVariable(maxMana, compound);
				data.sync();
			}
		}
	}
	
	/**
	 * Leaves current mana untouched, so setting maxmp below mp keeps the higher mp.
	 */
	public static void setMaxMana(EntityPlayer player, int to_set) {
		WizardData data = WizardData.get(player);
		if (data != null){
			NBTTagCompound arcana = data.getVariable(maxMana);
			if(arcana != null && arcana.func_74764_b("maxmp")) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74768_a("maxmp", to_set);
				data.setVariable(maxMana, compound);
				data.sync();
			}
		}
	}
}
