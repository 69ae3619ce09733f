// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> solidBlocks = new HashSet<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return new BlockState(solidBlocks.contains(pos)); }

    /**
     * Returns nothing here, while Minecraft's version returns a boolean telling whether the entity
     * was added.
     */
    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.intersects(entity.m_20191_()) && filter.test(entity)).toList();
    }

    public Player m_46003_(UUID uuid) {
        return (Player) entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid)).findFirst().orElse(null);
    }
}
