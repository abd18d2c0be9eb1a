// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** Multipliers on a cast by key (an upgrade item's registry name, or a plain key); a missing one is 1. */
public class SpellModifiers {
    private final Map<String, Float> values = new HashMap<>();

    public SpellModifiers set(String key, float value, boolean sync) {
        values.put(key, value);
        return this;
    }

    public SpellModifiers set(Item upgrade, float value, boolean sync) {
        return set(upgrade.getRegistryName().toString(), value, sync);
    }

    public float get(String key) {
        Float value = values.get(key);
        return value == null ? 1.0F : value;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
