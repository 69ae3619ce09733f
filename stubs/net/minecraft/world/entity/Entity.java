// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private UUID uuid = UUID.randomUUID();
    private Component customName;
    public Level f_19853_;
    public double x, y, z;

    public Entity(EntityType<?> type, Level level) { this.type = type; f_19853_ = level; }
    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public boolean m_8077_() { return customName != null; }
    public void m_6593_(Component name) { customName = name; }
    /**
     * A zero-size box at the position; Minecraft sizes the box by the entity's dimensions.
     */
    public AABB m_20191_() { return new AABB(x, y, z, x, y, z); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public float m_20270_(Entity other) { return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }

    public Component m_5446_() { return m_8077_() ? customName : Component.m_237115_("entity." + EntityType.m_20613_(type).toString().replace(':', '.')); }

    public void m_142687_(RemovalReason reason) { f_19853_.entities.remove(this); }

    /**
     * Saves the UUID and position as plain Java objects, whereas Minecraft writes NBT tags.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.put("UUID", uuid);
        tag.put("Pos", List.of(x, y, z));
        if (m_8077_()) tag.m_128359_("CustomName", customName.getString());
        saveAdditional(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.get("UUID") instanceof UUID id) uuid = id;
        if (tag.get("Pos") instanceof List<?> pos) m_6034_((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        loadAdditional(tag);
    }

    protected void saveAdditional(CompoundTag tag) {}
    protected void loadAdditional(CompoundTag tag) {}

    public enum RemovalReason { DISCARDED }
}
