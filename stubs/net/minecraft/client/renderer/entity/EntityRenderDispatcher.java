// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    /**
     * This stub returns the same recording renderer for every entity, unlike Minecraft's per-type
     * lookup.
     */
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return new EntityRenderer<>(); }
}
