// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.SpellType;
import electroblob.wizardry.constants.Tier;
import net.minecraft.util.ResourceLocation;

/**
 * A spell's tier, element, type, mana cost, range and the contexts it is enabled in. Spells of other
 * mods read them from /assets/&lt;modid&gt;/spells/&lt;name&gt;.json, e.g. {"tier": "novice", "element":
 * "magic", "type": "utility", "cost": 5, "base_properties": {"range": 10}, "enabled": {"npcs": false}}.
 */
public class SpellProperties {
    public enum Context {
        /**
         * This stub keeps only the NPC context, while Wizardry's own Context also covers books,
         * scrolls, wands and other uses.
         */
        NPCS
    }

    public final Tier tier;
    public final Element element;
    public final SpellType type;
    public final int cost;
    /**
     * Range is a fixed field in this stub, while Wizardry keeps base properties as a map of named
     * values.
     */
    public final float range;
    private final Set<Context> enabled;

    public SpellProperties(Tier tier, Element element, SpellType type, int cost, float range) {
        this(tier, element, type, cost, range, EnumSet.allOf(Context.class));
    }

    private SpellProperties(Tier tier, Element element, SpellType type, int cost, float range, Set<Context> enabled) {
        this.tier = tier;
        this.element = element;
        this.type = type;
        this.cost = cost;
        this.range = range;
        this.enabled = enabled;
    }

    public boolean isEnabled(Context... contexts) {
        for (Context context : contexts)
            if (!enabled.contains(context)) return false;
        return true;
    }

    /** The properties in the spell's data file; an error when there is none or it is malformed. */
    public static SpellProperties read(ResourceLocation spell) {
        String path = "/assets/" + spell.func_110624_b() + "/spells/" + spell.func_110623_a() + ".json";
        InputStream in = SpellProperties.class.getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Spell " + spell + " has no properties: " + path + " is missing");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            JsonObject base = json.has("base_properties") ? json.getAsJsonObject("base_properties") : new JsonObject();
            Set<Context> enabled = EnumSet.allOf(Context.class);
            if (json.has("enabled"))
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("enabled").entrySet())
                    if (!entry.getValue().getAsBoolean()) enabled.remove(Context.valueOf(entry.getKey().toUpperCase(Locale.ROOT)));
            return new SpellProperties(Tier.valueOf(string(json, "tier")), Element.valueOf(string(json, "element")),
                    SpellType.valueOf(string(json, "type")), required(json, "cost").getAsInt(),
                    base.has("range") ? base.get("range").getAsFloat() : 0.0F, enabled);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Spell " + spell + " has malformed properties in " + path + ": " + e.getMessage(), e);
        }
    }

    private static String string(JsonObject json, String key) {
        return required(json, key).getAsString().toUpperCase(Locale.ROOT);
    }

    private static JsonElement required(JsonObject json, String key) {
        if (!json.has(key)) throw new IllegalArgumentException("no \"" + key + "\"");
        return json.get(key);
    }
}
