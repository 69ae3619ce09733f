// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private static final Map<String, EntityType<?>> TYPES = new HashMap<>();
    /**
     * Only WOLF and PIG exist in this stub, so m_20632_ is empty for every other ID, unlike
     * Minecraft's full registry.
     */
    public static final EntityType<TamableAnimal> WOLF = new EntityType<>("wolf", TamableAnimal::new);
    public static final EntityType<LivingEntity> PIG = new EntityType<>("pig", LivingEntity::new);
    private final ResourceLocation id;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) {
        TYPES.put((id = new ResourceLocation("minecraft", name)).toString(), this);
        this.factory = factory;
    }

    public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(TYPES.get(id)); }
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
    public T m_20615_(Level level) { return factory.apply(this, level); }

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }
}
