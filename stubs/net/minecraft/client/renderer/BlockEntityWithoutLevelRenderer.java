// Stand-in for Minecraft; first runs the HEAD injections of the client mixins named by MixinConfigs.
package net.minecraft.client.renderer;

import blue.endless.jankson.*;
import com.mojang.blaze3d.vertex.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.jar.*;
import net.minecraft.world.item.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class BlockEntityWithoutLevelRenderer {
    private final Map<Method, Object> heads = new LinkedHashMap<>();

    public BlockEntityWithoutLevelRenderer() {
        ClassLoader loader = getClass().getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                String configs = new Manifest(url.openStream()).getMainAttributes().getValue("MixinConfigs");
                for (String configName : configs == null ? new String[0] : configs.split(",")) {
                    JsonObject config = Jankson.builder().build().load(loader.getResourceAsStream(configName.trim()));
                    for (JsonElement name : config.get(JsonArray.class, "client")) {
                        Object mixin = Class.forName(config.get(String.class, "package") + "." + ((JsonPrimitive) name).asString(), true, loader).getConstructor().newInstance();
                        for (Method method : mixin.getClass().getDeclaredMethods()) {
                            Inject inject = method.getAnnotation(Inject.class);
                            if (inject != null && List.of(inject.method()).contains("renderByItem") && inject.at()[0].value().equals("HEAD")) {
                                method.setAccessible(true);
                                heads.put(method, mixin);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void renderByItem(ItemStack itemStack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        CallbackInfo callbackInfo = new CallbackInfo("renderByItem", true);
        for (Map.Entry<Method, Object> head : heads.entrySet()) {
            try {
                head.getKey().invoke(head.getValue(), itemStack, context, poseStack, buffers, packedLight, packedOverlay, callbackInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (callbackInfo.isCancelled()) return;
        }
        // Stands in for Minecraft's built-in item rendering, and is reached only when no injection
        // cancels.
        buffers.drawn.add("item model");
    }
}
