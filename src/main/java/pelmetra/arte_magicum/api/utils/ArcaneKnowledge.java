/*
 * Stores and reads per-player integer counters through the WizardData stored-variable system:
 * seven element affinities, a blessing code, a cast count, a cast difficulty, an aura value and a
 * level. Each counter lives in its own IStoredVariable holding an NBTTagCompound with a single int
 * under a key equal to the variable's name, and init registers all twelve variables with
 * WizardData. Getters seed a missing key with a default (1 for level, 0 for the rest) and call
 * sync. Apart from the two setBlessing methods, the add and set methods write only once that key
 * already exists, so a getter must run first for their changes to land. Each write builds a fresh
 * one-key compound, replaces the stored one and calls sync.
 */
package pelmetra.arte_magicum.api.utils;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.data.IStoredVariable;
import electroblob.wizardry.data.Persistence;
import electroblob.wizardry.data.WizardData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Static-only holder with a private constructor. Every method starts from WizardData.get(player)
 * and, when that returns null, returns the default or does nothing.
 */
public class ArcaneKnowledge {

    /**
     * Each element variable is named the same as the key written inside its compound (fire holds
     * key "fire", and so on). The get, add and set methods test that key with func_74764_b, so
     * renaming only the variable or only the literal key makes reads fall back to the default and
     * blocks later add and set calls.
     */
    public static final IStoredVariable<NBTTagCompound> fire = IStoredVariable.StoredVariable.ofNBT("fire", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> ice = IStoredVariable.StoredVariable.ofNBT("ice", Persistence.ALWAYS).setSynced();
    /**
     * nature holds the EARTH affinity, thunder holds LIGHTNING, light holds HEALING and darkness
     * holds NECROMANCY, according to the Element branches in the overloads below.
     */
    public static final IStoredVariable<NBTTagCompound> nature = IStoredVariable.StoredVariable.ofNBT("nature", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> thunder = IStoredVariable.StoredVariable.ofNBT("thunder", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> light = IStoredVariable.StoredVariable.ofNBT("light", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> darkness = IStoredVariable.StoredVariable.ofNBT("darkness", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> sorcery = IStoredVariable.StoredVariable.ofNBT("sorcery", Persistence.ALWAYS).setSynced();
    /**
     * aura belongs to no element mapping; it is read and changed only through getAura, addAura and
     * setAura.
     */
    public static final IStoredVariable<NBTTagCompound> aura = IStoredVariable.StoredVariable.ofNBT("aura", Persistence.ALWAYS).setSynced();

    /**
     * blessing holds one int code: setBlessing(Element) writes 1 through 7 depending on the
     * element, and getBlessing seeds 0 when nothing is stored.
     */
    public static final IStoredVariable<NBTTagCompound> blessing = IStoredVariable.StoredVariable.ofNBT("blessing", Persistence.ALWAYS).setSynced();
    /**
     * cast_ab backs getCasted, addCasted and setCasted, and cast_dif backs getDifficulty,
     * addDifficulty and setDifficulty; both default to 0 on first read.
     */
    public static final IStoredVariable<NBTTagCompound> cast_ab = IStoredVariable.StoredVariable.ofNBT("cast_ab", Persistence.ALWAYS).setSynced();
    public static final IStoredVariable<NBTTagCompound> cast_dif = IStoredVariable.StoredVariable.ofNBT("cast_dif", Persistence.ALWAYS).setSynced();

    /**
     * level is the only variable whose getter seeds 1 instead of 0.
     */
    public static final IStoredVariable<NBTTagCompound> level = IStoredVariable.StoredVariable.ofNBT("level", Persistence.ALWAYS).setSynced();

    private ArcaneKnowledge() {}

    /**
     * Passes all twelve fields in one call. A variable added to the field list must also be added
     * here to be handed to WizardData.registerStoredVariables.
     */
    public static void init(){
        WizardData.registerStoredVariables(blessing, fire, ice, nature, thunder, light, darkness, sorcery, cast_ab, cast_dif, aura, level);
    }

    /**
     * Reads an affinity by name: "fire", "ice", "earth", "lightning", "healing", "necromancy" or
     * "sorcery". Earth maps to nature, lightning to thunder, healing to light and necromancy to
     * darkness. The String add and set overloads accept the storage names ("nature", "thunder",
     * "light", "darkness") instead, so a value read here under "earth" is changed there through
     * "nature". Any other string returns 0 without writing. A null element throws
     * NullPointerException at equals whenever data is non-null.
     */
    public static int getElementAffinity(EntityPlayer player, String element) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            // For fire and ice the key comes from element itself, which equals the literal once
            // equals has matched. The other branches pass the literal storage key.
            if (element.equals("fire")) {
                NBTTagCompound arcana = data.getVariable(fire);
                // The key must be present, not just the compound. A null compound, or one without
                // the key, takes the else branch.
                if(arcana!=null && arcana.func_74764_b(element)) {
                    return arcana.func_74762_e(element);
                }
                else {
                    // Seeding: a fresh compound holding the key at 0 replaces whatever was stored.
                    // Example: the first call for a new player stores {fire:0} and returns 0,
                    // after which addElementAffinity(player, "fire", 5) finds the key and stores
                    // {fire:5}.
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a(element,0);
                    data.setVariable(fire,compound);
                    // sync follows every setVariable in this class, getters included, so reading a
                    // missing value is itself a write.
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("ice")) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b(element)) {
                    return arcana.func_74762_e(element);
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a(element,0);
                    data.setVariable(ice,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("earth")) {
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    return arcana.func_74762_e("nature");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("nature",0);
                    data.setVariable(nature,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("lightning")) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    return arcana.func_74762_e("thunder");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("thunder",0);
                    data.setVariable(thunder,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("healing")) {
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    return arcana.func_74762_e("light");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("light",0);
                    data.setVariable(light,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("necromancy")) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    return arcana.func_74762_e("darkness");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("darkness",0);
                    data.setVariable(darkness,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element.equals("sorcery")) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    return arcana.func_74762_e("sorcery");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("sorcery",0);
                    data.setVariable(sorcery,compound);
                    data.sync();
                    return 0;
                }
            }
        }
        // Reached when WizardData.get returns null or the string matched none of the seven names.
        // Nothing is written in either case.
        return 0;
    }

    /**
     * Same lookup keyed by Element, compared by reference. FIRE, ICE, EARTH, LIGHTNING, HEALING,
     * NECROMANCY and SORCERY map to fire, ice, nature, thunder, light, darkness and sorcery. A
     * missing key is seeded with 0 and synced as in the String overload, so both overloads share
     * one stored value per element. A null or unmapped Element matches no branch and returns 0
     * without seeding.
     */
    public static int getElementAffinity(EntityPlayer player, Element element) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            if (element == Element.FIRE) {
                NBTTagCompound arcana = data.getVariable(fire);
                if(arcana!=null && arcana.func_74764_b("fire")) {
                    return arcana.func_74762_e("fire");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("fire",0);
                    data.setVariable(fire,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.ICE) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b("ice")) {
                    return arcana.func_74762_e("ice");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("ice",0);
                    data.setVariable(ice,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.EARTH) {
                // EARTH reads the nature variable under key "nature", the slot the String getter
                // reaches with "earth".
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    return arcana.func_74762_e("nature");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("nature",0);
                    data.setVariable(nature,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.LIGHTNING) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    return arcana.func_74762_e("thunder");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("thunder",0);
                    data.setVariable(thunder,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.HEALING) {
                // HEALING reads the light variable, and below NECROMANCY reads darkness.
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    return arcana.func_74762_e("light");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("light",0);
                    data.setVariable(light,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.NECROMANCY) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    return arcana.func_74762_e("darkness");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("darkness",0);
                    data.setVariable(darkness,compound);
                    data.sync();
                    return 0;
                }
            }
            else if (element == Element.SORCERY) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    return arcana.func_74762_e("sorcery");
                }
                else {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("sorcery",0);
                    data.setVariable(sorcery,compound);
                    data.sync();
                    return 0;
                }
            }
        }
        // Fallback for null WizardData or an Element with no branch; nothing is seeded.
        return 0;
    }

    /**
     * Adds to_add to the affinity named "fire", "ice", "nature", "thunder", "light", "darkness" or
     * "sorcery". Unlike the String getter, it does not accept "earth", "lightning", "healing" or
     * "necromancy": those strings match no branch and change nothing. A negative to_add subtracts.
     */
    public static void addElementAffinity(EntityPlayer player, String element, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {


            // The checks are separate ifs rather than else-ifs, but the names are distinct, so at
            // most one branch runs.
            if (element.equals("fire")) {
                NBTTagCompound arcana = data.getVariable(fire);
                // Nothing is seeded here. If the key is absent the call writes nothing, so a
                // getter must already have run for this player and element.
                if(arcana!=null && arcana.func_74764_b("fire")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    // The sum uses int arithmetic and wraps on overflow. Example: orig 10 with
                    // to_add -3 stores 7.
                    int orig = arcana.func_74762_e("fire");
                    compound.func_74768_a("fire", orig + to_add);
                    data.setVariable(fire, compound);
                    data.sync();
                }
            }
            if (element.equals("ice")) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b("ice")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("ice");
                    compound.func_74768_a("ice", orig + to_add);
                    data.setVariable(ice, compound);
                    data.sync();
                }
            }
            // "nature" is the key that the String getter reaches through "earth".
            if (element.equals("nature")) {
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("nature");
                    compound.func_74768_a("nature", orig + to_add);
                    data.setVariable(nature, compound);
                    data.sync();
                }
            }
            if (element.equals("thunder")) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("thunder");
                    compound.func_74768_a("thunder", orig + to_add);
                    data.setVariable(thunder, compound);
                    data.sync();
                }
            }
            if (element.equals("light")) {
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("light");
                    compound.func_74768_a("light", orig + to_add);
                    data.setVariable(light, compound);
                    data.sync();
                }
            }
            if (element.equals("darkness")) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("darkness");
                    compound.func_74768_a("darkness", orig + to_add);
                    data.setVariable(darkness, compound);
                    data.sync();
                }
            }
            if (element.equals("sorcery")) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("sorcery");
                    compound.func_74768_a("sorcery", orig + to_add);
                    data.setVariable(sorcery, compound);
                    data.sync();
                }
            }
        }
    }

    /**
     * Element version of the add. EARTH, LIGHTNING, HEALING and NECROMANCY update nature, thunder,
     * light and darkness. As in the String version, an absent key means no write, and an unmapped
     * or null Element changes nothing.
     */
    public static void addElementAffinity(EntityPlayer player, Element element, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {


            if (element == Element.FIRE) {
                NBTTagCompound arcana = data.getVariable(fire);
                // Same presence gate as the String add. After getElementAffinity(player,
                // Element.FIRE) has seeded 0, adding 4 stores {fire:4}.
                if(arcana!=null && arcana.func_74764_b("fire")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("fire");
                    compound.func_74768_a("fire", orig + to_add);
                    data.setVariable(fire, compound);
                    data.sync();
                }
            }
            if (element == Element.ICE) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b("ice")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("ice");
                    compound.func_74768_a("ice", orig + to_add);
                    data.setVariable(ice, compound);
                    data.sync();
                }
            }
            if (element == Element.EARTH) {
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("nature");
                    compound.func_74768_a("nature", orig + to_add);
                    data.setVariable(nature, compound);
                    data.sync();
                }
            }
            if (element == Element.LIGHTNING) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("thunder");
                    compound.func_74768_a("thunder", orig + to_add);
                    data.setVariable(thunder, compound);
                    data.sync();
                }
            }
            if (element == Element.HEALING) {
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("light");
                    compound.func_74768_a("light", orig + to_add);
                    data.setVariable(light, compound);
                    data.sync();
                }
            }
            if (element == Element.NECROMANCY) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("darkness");
                    compound.func_74768_a("darkness", orig + to_add);
                    data.setVariable(darkness, compound);
                    data.sync();
                }
            }
            if (element == Element.SORCERY) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    int orig = arcana.func_74762_e("sorcery");
                    compound.func_74768_a("sorcery", orig + to_add);
                    data.setVariable(sorcery, compound);
                    data.sync();
                }
            }
        }
    }

    /**
     * Overwrites an affinity with to_set, using the storage names accepted by the String add
     * rather than the getter's names. The old value is never read, but it must exist: the presence
     * check gates the write, so a set before any getter call has no effect.
     */
    public static void setElementAffinity(EntityPlayer player, String element, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {


            if (element.equals("fire")) {
                NBTTagCompound arcana = data.getVariable(fire);
                // Example: stored {fire:4} with to_set 9 gives {fire:9}. With nothing stored the
                // call does nothing, and a later getter seeds and returns 0.
                if(arcana!=null && arcana.func_74764_b("fire")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("fire", to_set);
                    data.setVariable(fire, compound);
                    data.sync();
                }
            }
            if (element.equals("ice")) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b("ice")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("ice", to_set);
                    data.setVariable(ice, compound);
                    data.sync();
                }
            }
            if (element.equals("nature")) {
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("nature", to_set);
                    data.setVariable(nature, compound);
                    data.sync();
                }
            }
            if (element.equals("thunder")) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("thunder", to_set);
                    data.setVariable(thunder, compound);
                    data.sync();
                }
            }
            if (element.equals("light")) {
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("light", to_set);
                    data.setVariable(light, compound);
                    data.sync();
                }
            }
            if (element.equals("darkness")) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("darkness", to_set);
                    data.setVariable(darkness, compound);
                    data.sync();
                }
            }
            if (element.equals("sorcery")) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("sorcery", to_set);
                    data.setVariable(sorcery, compound);
                    data.sync();
                }
            }
        }
    }

    /**
     * Element version of the set, with the same mapping as the Element getter and the same
     * requirement that the key already exists.
     */
    public static void setElementAffinity(EntityPlayer player, Element element, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {


            if (element == Element.FIRE) {
                NBTTagCompound arcana = data.getVariable(fire);
                if(arcana!=null && arcana.func_74764_b("fire")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("fire", to_set);
                    data.setVariable(fire, compound);
                    data.sync();
                }
            }
            if (element == Element.ICE) {
                NBTTagCompound arcana = data.getVariable(ice);
                if(arcana!=null && arcana.func_74764_b("ice")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("ice", to_set);
                    data.setVariable(ice, compound);
                    data.sync();
                }
            }
            if (element == Element.EARTH) {
                NBTTagCompound arcana = data.getVariable(nature);
                if(arcana!=null && arcana.func_74764_b("nature")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("nature", to_set);
                    data.setVariable(nature, compound);
                    data.sync();
                }
            }
            if (element == Element.LIGHTNING) {
                NBTTagCompound arcana = data.getVariable(thunder);
                if(arcana!=null && arcana.func_74764_b("thunder")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("thunder", to_set);
                    data.setVariable(thunder, compound);
                    data.sync();
                }
            }
            if (element == Element.HEALING) {
                NBTTagCompound arcana = data.getVariable(light);
                if(arcana!=null && arcana.func_74764_b("light")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("light", to_set);
                    data.setVariable(light, compound);
                    data.sync();
                }
            }
            if (element == Element.NECROMANCY) {
                NBTTagCompound arcana = data.getVariable(darkness);
                if(arcana!=null && arcana.func_74764_b("darkness")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("darkness", to_set);
                    data.setVariable(darkness, compound);
                    data.sync();
                }
            }
            if (element == Element.SORCERY) {
                NBTTagCompound arcana = data.getVariable(sorcery);
                if(arcana!=null && arcana.func_74764_b("sorcery")) {
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("sorcery", to_set);
                    data.setVariable(sorcery, compound);
                    data.sync();
                }
            }
        }
    }

    /**
     * Returns the stored blessing code, or seeds and syncs 0 when it is absent. 0 is also returned
     * when WizardData is null, so a result of 0 does not tell those two cases apart.
     */
    public static int getBlessing(EntityPlayer player) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(blessing);
            if(arcana!=null && arcana.func_74764_b("blessing")) {
                return arcana.func_74762_e("blessing");
            }
            else {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",0);
                data.setVariable(blessing,compound);
                data.sync();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Writes any int as the blessing code with no presence check. Unlike the other setters, it
     * takes effect even if the blessing was never read.
     */
    public static void setBlessing(EntityPlayer player, int bless) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            // The old compound is replaced outright and its value is never consulted.
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74768_a("blessing",bless);
            data.setVariable(blessing,compound);
            data.sync();
        }
    }

    /**
     * Maps an Element to a fixed code: FIRE 1, ICE 2, EARTH 3, LIGHTNING 4, NECROMANCY 5, HEALING
     * 6, SORCERY 7. Like setBlessing(int), it writes regardless of prior state. Any other Element,
     * or null, leaves the stored code unchanged.
     */
    public static void setBlessing(EntityPlayer player, Element element) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            // An else-if chain, so only the first matching Element writes, and each branch
            // replaces the whole compound.
            if(element == Element.FIRE){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",1);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.ICE){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",2);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.EARTH){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",3);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.LIGHTNING){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",4);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.NECROMANCY){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",5);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.HEALING){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",6);
                data.setVariable(blessing,compound);
                data.sync();
            }else
            if(element == Element.SORCERY){
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("blessing",7);
                data.setVariable(blessing,compound);
                data.sync();
            }
        }
    }

    //CAST DIFFICULTY
    public static int getDifficulty(EntityPlayer player) {
        // Returns the cast difficulty stored in cast_dif, seeding 0 and syncing if the key is
        // missing.
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_dif);
            if(arcana!=null && arcana.func_74764_b("cast_dif")) {
                return arcana.func_74762_e("cast_dif");
            }
            else {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("cast_dif",0);
                data.setVariable(cast_dif,compound);
                data.sync();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Adds to_add to the difficulty only when the key exists. On a player whose difficulty was
     * never read, call getDifficulty first or the addition writes nothing.
     */
    public static void addDifficulty(EntityPlayer player, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_dif);
            if(arcana!=null && arcana.func_74764_b("cast_dif")) {
                NBTTagCompound compound = new NBTTagCompound();
                int orig = arcana.func_74762_e("cast_dif");
                compound.func_74768_a("cast_dif", orig + to_add);
                data.setVariable(cast_dif, compound);
                data.sync();
            }
        }
    }

    /**
     * Replaces the difficulty with to_set under the same presence rule as addDifficulty.
     */
    public static void setDifficulty(EntityPlayer player, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_dif);
            if(arcana!=null && arcana.func_74764_b("cast_dif")) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("cast_dif", to_set);
                data.setVariable(cast_dif, compound);
                data.sync();
            }
        }
    }

    //NUMBER SPELLS CAST
    public static int getCasted(EntityPlayer player) {
        // Returns the count kept in cast_ab, seeding 0 and syncing when it is absent.
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_ab);
            if(arcana!=null && arcana.func_74764_b("cast_ab")) {
                return arcana.func_74762_e("cast_ab");
            }
            else {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("cast_ab",0);
                data.setVariable(cast_ab,compound);
                data.sync();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Increases the count by to_add only if the key is present. Example: from 7, to_add 1 stores
     * 8. The int sum wraps on overflow.
     */
    public static void addCasted(EntityPlayer player, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_ab);
            if(arcana!=null && arcana.func_74764_b("cast_ab")) {
                NBTTagCompound compound = new NBTTagCompound();
                int orig = arcana.func_74762_e("cast_ab");
                compound.func_74768_a("cast_ab", orig + to_add);
                data.setVariable(cast_ab, compound);
                data.sync();
            }
        }
    }

    /**
     * Overwrites the count with to_set, again only once the key has been seeded.
     */
    public static void setCasted(EntityPlayer player, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(cast_ab);
            if(arcana!=null && arcana.func_74764_b("cast_ab")) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("cast_ab", to_set);
                data.setVariable(cast_ab, compound);
                data.sync();
            }
        }
    }

    //AURA
    public static int getAura(EntityPlayer player) {
        // Returns the aura value, seeding 0 and syncing if it is unset.
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(aura);
            if(arcana!=null && arcana.func_74764_b("aura")) {
                return arcana.func_74762_e("aura");
            }
            else {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("aura",0);
                data.setVariable(aura,compound);
                data.sync();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Adds to_add to aura once the key exists. A negative value lowers it and nothing bounds the
     * result, so 2 plus -5 stores -3.
     */
    public static void addAura(EntityPlayer player, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(aura);
            if(arcana!=null && arcana.func_74764_b("aura")) {
                NBTTagCompound compound = new NBTTagCompound();
                int orig = arcana.func_74762_e("aura");
                compound.func_74768_a("aura", orig + to_add);
                data.setVariable(aura, compound);
                data.sync();
            }
        }
    }

    /**
     * Sets aura to to_set only when the key is already present.
     */
    public static void setAura(EntityPlayer player, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(aura);
            if(arcana!=null && arcana.func_74764_b("aura")) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("aura", to_set);
                data.setVariable(aura, compound);
                data.sync();
            }
        }
    }


    // ////////////////////////////////////////////////////////////////////LEVELS
    public static int getLevel(EntityPlayer player) {
        // Returns the level, seeding 1 rather than 0 on first read. The fallback for null
        // WizardData also returns 1, matching the seeded default.
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(level);
            if(arcana!=null && arcana.func_74764_b("level")) {
                return arcana.func_74762_e("level");
            }
            else {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("level",1);
                data.setVariable(level,compound);
                data.sync();
                return 1;
            }
        }
        return 1;
    }

    /**
     * Raises the level by to_add once seeded. From the default 1, addLevel(player, 2) stores 3.
     */
    public static void addLevel(EntityPlayer player, int to_add) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(level);
            if(arcana!=null && arcana.func_74764_b("level")) {
                NBTTagCompound compound = new NBTTagCompound();
                int orig = arcana.func_74762_e("level");
                compound.func_74768_a("level", orig + to_add);
                data.setVariable(level, compound);
                data.sync();
            }
        }
    }

    /**
     * Lowers the level by to_remove with no lower bound, so removing 3 from 1 stores -2. It writes
     * nothing until getLevel has seeded the key.
     */
    public static void removeLevel(EntityPlayer player, int to_remove) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(level);
            if(arcana!=null && arcana.func_74764_b("level")) {
                NBTTagCompound compound = new NBTTagCompound();
                int orig = arcana.func_74762_e("level");
                compound.func_74768_a("level", orig - to_remove);
                data.setVariable(level, compound);
                data.sync();
            }
        }
    }
    /**
     * Overwrites the level with to_set under the same presence rule as addLevel and removeLevel.
     */
    public static void setLevel(EntityPlayer player, int to_set) {
        WizardData data = WizardData.get(player);
        if (data != null) {
            NBTTagCompound arcana = data.getVariable(level);
            if(arcana!=null && arcana.func_74764_b("level")) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74768_a("level", to_set);
                data.setVariable(level, compound);
                data.sync();
            }
        }
    }
}
