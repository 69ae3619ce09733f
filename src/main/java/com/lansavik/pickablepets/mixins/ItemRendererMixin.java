/*
 * Renders pet items as their stored entity: before BlockEntityWithoutLevelRenderer.renderByItem
 * runs, a pet stack is drawn through the entity renderer from CachedPets and the default rendering
 * is cancelled. When no renderer can be built, the default rendering goes ahead.
 */
package com.lansavik.pickablepets.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntityWithoutLevelRenderer.class)
public class ItemRendererMixin {
    /**
     * Fetched lazily on first use and then reused for every later render call.
     */
    private Minecraft mc;

    @Inject(at = @At("HEAD"), method = "renderByItem", cancellable = true)
    private void render_Inject(ItemStack itemStack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay, CallbackInfo callbackInfo) {
        System.out.println("RENDER");
        if (itemStack.m_150930_(PPRegistry.PET_ITEM.get())) {
            if (mc == null) mc = Minecraft.m_91087_();
            EntityRenderer<? super Entity> entityRenderer = CachedPets.getRenderer(mc, itemStack);
            if (entityRenderer != null) {
                // The cached entity is drawn with both numeric arguments set to 0, so every stack
                // holding the same pet looks the same.
                entityRenderer.m_7392_(CachedPets.getEntity(mc.f_91073_, itemStack), 0, 0, poseStack, multiBufferSource, packedLight);
                // Cancelling only after a successful draw means any other stack, or a pet without
                // a renderer, still renders normally.
                callbackInfo.cancel();
            }
        }
    }
}
