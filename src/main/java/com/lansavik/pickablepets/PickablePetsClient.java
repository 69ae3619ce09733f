/*
 * Client half of the pickup shortcut: registers a key bound to G by default and, after each client
 * tick, sends the UUID of the entity in minecraft.f_91076_ over PickablePets.CHANNEL. The server
 * decides whether that entity can be picked up.
 */
package com.lansavik.pickablepets;

import com.mojang.blaze3d.platform.InputConstants;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import io.netty.buffer.Unpooled;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

import org.lwjgl.glfw.GLFW;

public class PickablePetsClient {
    private static final KeyMapping KEY = new KeyMapping(
            "key." + PickablePets.MOD_ID + ".pickup",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            "category." + PickablePets.MOD_ID + ".mod"
    );

    public static void init() {
        KeyMappingRegistry.register(KEY);

        ClientTickEvent.CLIENT_POST.register(minecraft -> {
            // No packet is sent when f_91076_ is null, so a key press with no entity there does
            // nothing.
            if (KEY.m_90859_() && minecraft.f_91076_ != null) {
                FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
                // Send to the server the pet to pickup.
                buf.m_130077_(minecraft.f_91076_.m_20148_());
                NetworkManager.sendToServer(PickablePets.CHANNEL, buf);
            }
        });
    }
}
