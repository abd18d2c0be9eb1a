// Stand-in for Minecraft 1.12.2: only what arte_magicum and the other stand-ins call.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    float func_185887_b(World worldIn, BlockPos pos);
}
