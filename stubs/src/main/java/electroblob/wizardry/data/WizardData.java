// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import electroblob.wizardry.spell.Spell;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Each player's stored variables and discovered spells. A variable must be registered before it is
 * stored; sync() copies the synced variables to the client's copy of the same player.
 */
public class WizardData {
    private static final Set<IStoredVariable<?>> STORED = new LinkedHashSet<>();
    private static final Set<IStoredVariable<?>> SYNCED = new LinkedHashSet<>();
    private static final Map<EntityPlayer, WizardData> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    private final EntityPlayer player;
    private final Map<IStoredVariable<?>, Object> values = new HashMap<>();
    private final Set<Spell> spellsDiscovered = new HashSet<>();

    private WizardData(EntityPlayer player) {
        this.player = player;
    }

    @Nullable
    public static WizardData get(EntityPlayer player) {
        return player == null ? null : DATA.computeIfAbsent(player, WizardData::new);
    }

    public static void registerStoredVariables(IStoredVariable<?>... variables) {
        Collections.addAll(STORED, variables);
        for (IStoredVariable<?> variable : variables)
            if (variable.isSynced()) SYNCED.add(variable);
    }

    public static Set<IStoredVariable<?>> getSyncedVariables() {
        return SYNCED;
    }

    @SuppressWarnings("unchecked")
    public <T> T getVariable(IStoredVariable<T> variable) {
        return (T) values.get(variable);
    }

    public <T> void setVariable(IStoredVariable<? super T> variable, T value) {
        if (!STORED.contains(variable))
            throw new IllegalArgumentException("Variable " + variable + " was never registered");
        values.put(variable, value);
    }

    /** Sends the synced variables and the discovered spells to the client's copy of this player. */
    public void sync() {
        if (player.field_70170_p.field_72995_K) return;
        EntityPlayer client = Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71439_g;
        if (client == null || client == player || !client.func_110124_au().equals(player.func_110124_au())) return;
        WizardData copy = get(client);
        for (IStoredVariable<?> variable : SYNCED)
            if (values.containsKey(variable)) copy.values.put(variable, values.get(variable));
        copy.spellsDiscovered.clear();
        copy.spellsDiscovered.addAll(spellsDiscovered);
    }

    public boolean hasSpellBeenDiscovered(Spell spell) {
        return spellsDiscovered.contains(spell);
    }

    public boolean discoverSpell(Spell spell) {
        return spellsDiscovered.add(spell);
    }
}
