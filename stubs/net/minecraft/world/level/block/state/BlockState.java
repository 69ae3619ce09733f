// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Reduced to one solid flag, whereas Minecraft's state carries a block and its properties.
 */
public record BlockState(boolean solid) {
    public VoxelShape m_60812_(Level level, BlockPos pos) { return new VoxelShape(!solid); }
}
