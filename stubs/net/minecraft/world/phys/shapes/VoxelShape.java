// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean m_83281_) {
}
