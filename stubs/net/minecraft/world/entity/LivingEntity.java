// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    /**
     * Health is a plain public field here, whereas Minecraft keeps it in synced entity data.
     */
    public float health = 20;
    public boolean baby, sleeping;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public boolean m_6084_() { return health > 0; }
    public boolean m_6162_() { return baby; }
    public boolean m_5803_() { return sleeping; }
    public float m_6100_() { return 1; }
}
