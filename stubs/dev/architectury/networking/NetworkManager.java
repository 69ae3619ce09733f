// Stand-in for Architectury API.
package dev.architectury.networking;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public class NetworkManager {
    public static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();

    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }

    /**
     * This stub calls the C2S receiver directly, with the client player as sender, whereas
     * Architectury sends a network packet.
     */
    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        NetworkReceiver receiver = RECEIVERS.get(Side.C2S + " " + id);
        if (receiver != null) receiver.receive(buf, () -> Minecraft.m_91087_().player);
    }

    public enum Side { S2C, C2S }

    public interface NetworkReceiver {
        void receive(FriendlyByteBuf buf, PacketContext context);
    }

    public interface PacketContext {
        Player getPlayer();

        default void queue(Runnable runnable) { runnable.run(); }
    }
}
