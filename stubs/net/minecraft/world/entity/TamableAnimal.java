// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public class TamableAnimal extends LivingEntity implements OwnableEntity {
    /**
     * The owner is a plain public field here, whereas Minecraft keeps it in synced entity data.
     */
    public UUID owner;
    public boolean sitting;

    public TamableAnimal(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public UUID m_21805_() { return owner; }

    @Override
    public Entity m_269323_() { return f_19853_.m_46003_(owner); }

    @Override
    protected void saveAdditional(CompoundTag tag) { if (owner != null) tag.put("Owner", owner); tag.m_128379_("Sitting", sitting); }

    @Override
    protected void loadAdditional(CompoundTag tag) { owner = (UUID) tag.get("Owner"); sitting = Boolean.TRUE.equals(tag.get("Sitting")); }
}
