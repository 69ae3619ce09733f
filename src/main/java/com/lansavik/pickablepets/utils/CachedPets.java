/*
 * Caches, per pet stack, a live entity built from its "pet_info" tag and that entity's renderer,
 * so item rendering and pet release do not rebuild them each time. Both maps share one comparator,
 * so a key matches any stack with the same item hash, damage and tag hash. Entries live until
 * RemoveEntity drops them when a pet is released or Clear empties everything when the server
 * stops. Every public method is synchronized on the class, so server-side use and rendering can
 * call in without touching the maps at the same moment.
 */
package com.lansavik.pickablepets.utils;

import java.util.Comparator;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CachedPets {

    public static synchronized Entity getEntity(Level level, ItemStack itemStack) {
        // A stack whose tag has changed since caching, for example by renaming, no longer matches
        // its old key and gets a new entity.
        if (cachedEntity.containsKey(itemStack)) return cachedEntity.get(itemStack);

        CompoundTag tag = itemStack.m_41698_("pet_info");
        // An unknown or empty "pet_type" yields an empty Optional, and then null is returned with
        // nothing cached.
        Optional<EntityType<?>> entityType = EntityType.m_20632_(tag.m_128461_("pet_type"));

        if (entityType.isEmpty()) return null;

        Entity entity = entityType.get().m_20615_(level);
        if (entity == null) return null;

        entity.m_20258_(tag);
        // The stack's custom name is copied onto the entity so the rendered pet shows it.
        if (itemStack.m_41788_()) {
            entity.m_6593_(itemStack.m_41786_());
        }
        cachedEntity.put(itemStack, entity);

        return entity;
    }

    public static synchronized EntityType<?> getEntityType(ItemStack itemStack) {
        // Reuses the cached entity's type when present; otherwise it parses "pet_type" without
        // creating or caching an entity.
        if (cachedEntity.containsKey(itemStack)) return cachedEntity.get(itemStack).m_6095_();

        CompoundTag tag = itemStack.m_41698_("pet_info");
        Optional<EntityType<?>> entityType = EntityType.m_20632_(tag.m_128461_("pet_type"));

        if (entityType.isEmpty()) return null;

        return entityType.get();
    }

    @OnlyIn(Dist.CLIENT)
    public static synchronized EntityRenderer<? super Entity> getRenderer(Minecraft mc, ItemStack itemStack) {
        // A renderer is cached only after getEntity succeeds, so a failed lookup is retried on the
        // next call.
        if (cachedRenderer.containsKey(itemStack)) return cachedRenderer.get(itemStack);

        if (minecraft == null) minecraft = mc;
        // Builds the entity in the client's current level, which is also cached through getEntity.
        Entity entity = getEntity(mc.f_91073_, itemStack);
        if (entity == null) return null;

        EntityRenderer<? super Entity> entityRenderer = mc.m_91290_().m_114382_(entity);
        if (entityRenderer == null) return null;
        cachedRenderer.put(itemStack, entityRenderer);

        return entityRenderer;
    }

    public static synchronized void RemoveEntity(ItemStack itemStack) {
        cachedEntity.remove(itemStack);
        cachedRenderer.remove(itemStack);
        System.gc();
    }

    public static synchronized void Clear() {
        cachedEntity.clear();
        cachedRenderer.clear();
        System.gc();
    }

    /**
     * Orders by item hash, then damage, both descending, then by tag hash; stacks without a tag
     * sort after tagged ones. Two stacks are treated as equal when all three values match, even if
     * their tags differ but share a hash.
     */
    private static final Comparator<ItemStack> COMPARATOR =
            (stack1, stack2) -> {
                int c = Integer.compare(stack2.m_41720_().hashCode(), stack1.m_41720_().hashCode());

                if (c != 0) {
                    return c;
                } else {
                    c = stack2.m_41773_() - stack1.m_41773_();

                    if (c != 0) {
                        return c;
                    } else {
                        CompoundTag tag1 = stack1.m_41783_();
                        CompoundTag tag2 = stack2.m_41783_();

                        if (tag1 == null && tag2 == null) {
                            return 0;
                        } else if (tag1 == null) {
                            return 1;
                        } else if (tag2 == null) {
                            return -1;
                        } else {
                            return Integer.compare(tag1.hashCode(), tag2.hashCode());
                        }
                    }
                }
            };

    private static final TreeMap<ItemStack, Entity> cachedEntity = new TreeMap<>(COMPARATOR);
    private static final TreeMap<ItemStack, EntityRenderer<? super Entity>> cachedRenderer = new TreeMap<>(COMPARATOR);
    private static Minecraft minecraft;
}
