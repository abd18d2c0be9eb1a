/*
 * Does all its work in pre-initialisation. ArcaneKnowledge and Skills are initialised first, then
 * items, race effects, spells and entities are registered, and natural spawns from ArteConfig come
 * last. Items are kept in static fields so other classes, such as the creative tab, can reach
 * them. Entities take network ids from a counter in call order, so client and server need the same
 * set of registered entities. init does nothing here.
 */
package pelmetra.arte_magicum.proxy;

import electroblob.wizardry.spell.Spell;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pelmetra.arte_magicum.ArteMagicum;
import pelmetra.arte_magicum.api.utils.ArcaneKnowledge;
import pelmetra.arte_magicum.api.utils.Skills;
import pelmetra.arte_magicum.mod.ArteConfig;
import pelmetra.arte_magicum.mod.entities.mob.EntityElf;
import pelmetra.arte_magicum.mod.entities.mob.EntityFairy;
import pelmetra.arte_magicum.mod.entities.mob.EntityFemaleWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityHornWolf;
import pelmetra.arte_magicum.mod.entities.mob.EntityIceGolem;
import pelmetra.arte_magicum.mod.entities.mob.EntityMagicalSlime;
import pelmetra.arte_magicum.mod.entities.mob.EntityNaturalPhoenix;
import pelmetra.arte_magicum.mod.entities.mob.EntityNatureSpirit;
import pelmetra.arte_magicum.mod.entities.mob.EntitySpirit;
import pelmetra.arte_magicum.mod.entities.mob.EntityTentacle;
import pelmetra.arte_magicum.mod.entities.mob.EntityTweakedEvilWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityTweakedWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityWanderingWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityYoungWanderingWizard;
import pelmetra.arte_magicum.mod.entities.mob.EntityYoungWizard;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntityAnubisSpellcaster;
import pelmetra.arte_magicum.mod.entities.mob.gog.EntitySpellDryad;
import pelmetra.arte_magicum.mod.entities.structure.constructs.MagicZone;
import pelmetra.arte_magicum.mod.entities.structure.system.ManaEffect;
import pelmetra.arte_magicum.mod.entities.structure.system.MessageSender;
import pelmetra.arte_magicum.mod.entities.structure.system.SkillSender;
import pelmetra.arte_magicum.mod.entities.structure.system.SoundSender;
import pelmetra.arte_magicum.mod.entities.structure.system.StatusSender;
import pelmetra.arte_magicum.mod.items.ItemElixir;
import pelmetra.arte_magicum.mod.items.KnowledgeOrb;
import pelmetra.arte_magicum.mod.items.ManaOrb;
import pelmetra.arte_magicum.mod.registries.ArteEffects;
import pelmetra.arte_magicum.mod.registries.ArteSpells;

/**
 * Setup shared by both sides: stored player values, items, effects, spells, entities and their
 * natural spawns.
 */
public class CommonProxy {

    /**
     * Null until preInit assigns them; each holds the same instance that went into the item
     * registry.
     */
    public static Item knowledge_orb;
    public static Item mana_orb;
    public static Item none_bless;
    public static Item none_magic;
    public static Item none_race;

    /**
     * Next network id for registerEntity; it starts at 0 and grows by one per entity.
     */
    private int entityId = 0;

    public void preInit(FMLPreInitializationEvent event) {
        ArcaneKnowledge.init();
        Skills.init();

        // Registry path and translation name are the same string here, e.g. arte_magicum:mana_orb.
        knowledge_orb = registerItem(new KnowledgeOrb(), "knowledge_orb");
        mana_orb = registerItem(new ManaOrb(), "mana_orb");
        // The three elixirs share the ItemElixir class and differ only in the name passed to it,
        // which matches their registry name.
        none_bless = registerItem(new ItemElixir("none_bless"), "none_bless");
        none_magic = registerItem(new ItemElixir("none_magic"), "none_magic");
        none_race = registerItem(new ItemElixir("none_race"), "none_race");

        // Registers the instances held by ArteEffects, which already carry their registry names,
        // so no name is set here.
        ForgeRegistries.POTIONS.register(ArteEffects.angelic_race);
        ForgeRegistries.POTIONS.register(ArteEffects.demon_race);
        ForgeRegistries.POTIONS.register(ArteEffects.spirit_race);

        // Goes into Wizardry's own spell registry, which the mod declaration requires to be
        // present.
        Spell.registry.register(ArteSpells.analise);
        Spell.registry.register(ArteSpells.analise_sur);

        // Ids follow call order: elf 0, fairy 1, and so on up to young_wizard 14.
        registerEntity(EntityElf.class, "elf");
        registerEntity(EntityFairy.class, "fairy");
        registerEntity(EntityFemaleWizard.class, "female_wizard");
        registerEntity(EntityHornWolf.class, "horn_wolf");
        registerEntity(EntityIceGolem.class, "ice_golem");
        registerEntity(EntityMagicalSlime.class, "magical_slime");
        registerEntity(EntityNaturalPhoenix.class, "natural_phoenix");
        registerEntity(EntityNatureSpirit.class, "nature_spirit");
        registerEntity(EntitySpirit.class, "spirit");
        registerEntity(EntityTentacle.class, "tentacle");
        registerEntity(EntityTweakedEvilWizard.class, "tweaked_evil_wizard");
        registerEntity(EntityTweakedWizard.class, "tweaked_wizard");
        registerEntity(EntityWanderingWizard.class, "wandering_wizard");
        registerEntity(EntityYoungWanderingWizard.class, "young_wandering_wizard");
        registerEntity(EntityYoungWizard.class, "young_wizard");
        // These two are registered only when the grimoireofgaia mod is loaded, which shifts every
        // later id: magic_zone is 17 with it and 15 without, so both sides need the same mods.
        if (Loader.isModLoaded("grimoireofgaia")) {
            registerEntity(EntityAnubisSpellcaster.class, "anubis_spellcaster");
            registerEntity(EntitySpellDryad.class, "spell_dryad");
        }
        // These six are registered like the mobs but get no natural spawn below.
        registerEntity(MagicZone.class, "magic_zone");
        registerEntity(ManaEffect.class, "mana_effect");
        registerEntity(MessageSender.class, "message_sender");
        registerEntity(SkillSender.class, "skill_sender");
        registerEntity(SoundSender.class, "sound_sender");
        registerEntity(StatusSender.class, "status_sender");

        // A spawn weight of 0 adds no natural spawn.
        Biome[] biomes = ForgeRegistries.BIOMES.getValuesCollection().toArray(new Biome[0]);
        // Weights are read from ArteConfig once, here, so later config changes leave spawns as
        // they are until the next start. Each entry spans every biome in the registry at this
        // point; elves, for example, come in groups of 1 to 3 as creatures.
        addSpawn(EntityElf.class, ArteConfig.entities.elf_spawn, 1, 3, EnumCreatureType.CREATURE, biomes);
        addSpawn(EntitySpirit.class, ArteConfig.entities.spirit_spawn, 1, 2, EnumCreatureType.MONSTER, biomes);
        addSpawn(EntityHornWolf.class, ArteConfig.entities.horn_wolf_spawn, 1, 4, EnumCreatureType.CREATURE, biomes);
        addSpawn(EntityMagicalSlime.class, ArteConfig.entities.slimes_spawn, 1, 3, EnumCreatureType.MONSTER, biomes);
        addSpawn(EntityNaturalPhoenix.class, ArteConfig.entities.phoenix_spawn, 1, 1, EnumCreatureType.MONSTER, biomes);
        addSpawn(EntityIceGolem.class, ArteConfig.entities.ice_golem_spawn, 1, 1, EnumCreatureType.MONSTER, biomes);
    }

    public void init(FMLInitializationEvent event) {
    }

    private static Item registerItem(Item item, String name) {
        item.setRegistryName(ArteMagicum.MODID, name);
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    private void registerEntity(Class<? extends Entity> entity, String name) {
        // The last three arguments are a tracking range of 64 blocks, position updates every 3
        // ticks and velocity updates sent; entityId++ hands out the current id, then advances it.
        EntityRegistry.registerModEntity(new ResourceLocation(ArteMagicum.MODID, name), entity, name, entityId++, ArteMagicum.instance, 64, 3, true);
    }

    private static void addSpawn(Class<? extends EntityLiving> entity, int weight, int min, int max, EnumCreatureType type, Biome[] biomes) {
        // Negative weights are skipped as well as 0; min and max bound the group size.
        if (weight > 0)
            EntityRegistry.addSpawn(entity, weight, min, max, type, biomes);
    }
}
