// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block("air", 0F, null, 0, false);
    public static final Block field_150348_b = new Block("stone", 1.5F, "pickaxe", 0, true);
    public static final Block field_150355_j = new Block("water", 100F, null, 0, false);
    public static final Block field_150358_i = new Block("water", 100F, null, 0, false);
}
