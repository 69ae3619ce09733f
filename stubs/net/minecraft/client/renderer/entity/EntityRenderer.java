// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public class EntityRenderer<T extends Entity> {
    /**
     * Records the type ID and name instead of drawing.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        buffers.drawn.add(EntityType.m_20613_(entity.m_6095_()) + " " + entity.m_5446_());
    }
}
