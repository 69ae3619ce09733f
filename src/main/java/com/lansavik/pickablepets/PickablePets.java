/*
 * Holds the shared mod and channel ids and the loaded config, and wires the server side of the
 * pickup key. A client sends a UUID on CHANNEL, the server thread looks for a matching ownable
 * entity near the sender and hands it to PickupHelper.Pickup, which does every ownership, state,
 * distance and cost check. When the server stops, the pet cache in CachedPets is emptied.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PickupHelper;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.networking.NetworkManager;

import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;

public class PickablePets {
    public static final String MOD_ID = "pickablepets";
    public static final String CHANNEL_ID = "pickablepets";

    /**
     * Loaded once, when the class is first initialised; every other class reads settings through
     * this field.
     */
    public static final PPConfig CONFIG = AutoConfig.register(PPConfig.class, JanksonConfigSerializer::new).getConfig();
    public static final ResourceLocation CHANNEL = new ResourceLocation(MOD_ID, CHANNEL_ID);

    public static void init() {
        // Must run before the game registers items, which is why the Forge constructor calls init
        // directly.
        PPRegistry.ITEMS.register();
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, CHANNEL, (buf, context) -> {
            // With KeyShortcut off, every packet is ignored; pets can then be picked up only by
            // code outside this receiver.
            if (!CONFIG.KeyShortcut) return;

            if (!(context.getPlayer() instanceof ServerPlayer player)) return;
            // The UUID is read on the network thread because the buffer is only valid during this
            // callback; just the value is captured into the queued task.
            UUID uuid = buf.m_130259_();
            // Runs on the server thread.
            context.queue(() -> {
                // Searches only living entities in the sender's box grown by 5 in each direction,
                // so a UUID of an entity farther away finds nothing and is dropped silently.
                player.f_19853_.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(5), livingEntity -> livingEntity.m_20148_().equals(uuid)).stream().findAny().ifPresent(livingEntity -> {
                    // Non-ownable matches are skipped here because Pickup casts its argument to
                    // OwnableEntity.
                    if (livingEntity instanceof OwnableEntity) {
                        PickupHelper.Pickup(livingEntity, player);
                    }
                });
            });
        });

        LifecycleEvent.SERVER_STOPPING.register(server -> CachedPets.Clear());
    }
}
