// Stand-in for Minecraft's OwnableEntity.
package net.minecraft.world.entity;

import java.util.*;

public interface OwnableEntity {
    UUID m_21805_();

    Entity m_269323_();
}
