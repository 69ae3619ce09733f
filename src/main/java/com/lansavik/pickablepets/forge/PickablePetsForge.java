/*
 * Forge entry point: registers the mod event bus with Architectury, runs the common init and then,
 * only on the client, the client init.
 */
package com.lansavik.pickablepets.forge;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.PickablePetsClient;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PickablePets.MOD_ID)
public class PickablePetsForge {

    public PickablePetsForge() {
        // Must precede PickablePets.init, since the deferred item register needs the bus recorded
        // for MOD_ID.
        EventBuses.registerModEventBus(PickablePets.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());

        PickablePets.init();
        // The double lambda keeps client-only classes from loading on a dedicated server.
        DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT,
                () -> PickablePetsClient::init
        );
    }
}
