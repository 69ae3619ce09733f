// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

public interface OwnableEntity {
    UUID m_21805_();

    Entity m_269323_();
}
