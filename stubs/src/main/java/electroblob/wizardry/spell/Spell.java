// Stand-in for Electroblob's Wizardry 4.x (1.12.2): only what arte_magicum and the other stand-ins call.
package electroblob.wizardry.spell;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.SpellType;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.SpellModifiers;
import electroblob.wizardry.util.SpellProperties;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A spell. Registering it gives it its metadata (its place in registration order) and, unless it
 * has them already, the properties in its mod's data file (see SpellProperties). Its effect is not
 * rebuilt here: a cast records the caster and succeeds.
 */
public abstract class Spell extends IForgeRegistryEntry.Impl<Spell> {
    public static IForgeRegistry<Spell> registry = new ForgeRegistry<Spell>() {
        @Override
        public void register(Spell spell) {
            if (spell.properties == null && spell.getRegistryName() != null)
                spell.properties = SpellProperties.read(spell.getRegistryName());
            super.register(spell);
            spell.metadata = getValuesCollection().size() - 1;
        }
    };

    static {
        // Wizardry's own spells are registered first, as Wizardry loads before the mods adding spells.
        try {
            Class.forName(Spells.class.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public final boolean isContinuous;
    private SpellProperties properties;
    private int metadata = -1;
    private final List<EntityLivingBase> casters = new ArrayList<>();

    /** The action only animates the caster, so it is not kept. */
    public Spell(String modid, String name, EnumAction action, boolean isContinuous) {
        setRegistryName(modid, name);
        this.isContinuous = isContinuous;
    }

    protected final void setProperties(SpellProperties properties) {
        this.properties = properties;
    }

    SpellProperties properties() {
        if (properties == null) throw new IllegalStateException("Spell " + getRegistryName() + " has no properties: it was never registered");
        return properties;
    }

    public Tier getTier() {
        return properties().tier;
    }

    public Element getElement() {
        return properties().element;
    }

    public SpellType getType() {
        return properties().type;
    }

    public int getCost() {
        return properties().cost;
    }

    /** Its index in registration order, the damage value of its spell book or scroll; -1 before registration. */
    public int metadata() {
        return metadata;
    }

    public static Spell byMetadata(int metadata) {
        List<Spell> spells = new ArrayList<>(registry.getValuesCollection());
        return metadata >= 0 && metadata < spells.size() ? spells.get(metadata) : Spells.none;
    }

    /** A new list of the registered spells that pass the filter, Spells.none left out. */
    public static List<Spell> getSpells(Predicate<Spell> filter) {
        List<Spell> spells = new ArrayList<>(registry.getValuesCollection());
        spells.removeIf(spell -> spell == Spells.none || !filter.test(spell));
        return spells;
    }

    /** NPCs cast only harmful spells (attacks, projectiles, minions), when enabled for NPCs unless overridden. */
    public boolean canBeCastBy(EntityLiving npc, boolean override) {
        SpellType type = getType();
        boolean npcSpell = type == SpellType.ATTACK || type == SpellType.PROJECTILE || type == SpellType.MINION;
        return npcSpell && (override || properties().isEnabled(SpellProperties.Context.NPCS));
    }

    /** Every spell fits every spell-bearing item (books, scrolls, wands). */
    public boolean applicableForItem(Item item) {
        return true;
    }

    /** A player's cast. */
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        casters.add(caster);
        return true;
    }

    /** An NPC's cast at its target. */
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        casters.add(caster);
        return true;
    }

    /** Who cast this spell so far, oldest first. */
    public List<EntityLivingBase> casters() {
        return new ArrayList<>(casters);
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class TierElementFilter implements Predicate<Spell> {
        private final Tier tier;
        private final Element element;
        private final SpellProperties.Context[] contexts;

        public TierElementFilter(Tier tier, Element element, SpellProperties.Context... contexts) {
            this.tier = tier;
            this.element = element;
            this.contexts = contexts;
        }

        @Override
        public boolean test(Spell spell) {
            return spell.getTier() == tier && spell.getElement() == element && spell.properties().isEnabled(contexts);
        }
    }
}
