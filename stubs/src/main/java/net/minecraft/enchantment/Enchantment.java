// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.enchantment;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    private final String name;
    private final int maxLevel;

    /**
     * The game's constructor takes rarity, type and slots instead.
     */
    public Enchantment(String name, int maxLevel) {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public int func_77319_d() {
        return 1;
    }

    @Override
    public String toString() {
        return name;
    }
}
