// Stand-in for Architectury API.
package dev.architectury.platform.forge;

import net.minecraftforge.eventbus.api.*;

public class EventBuses {
    /**
     * Stores nothing in this stub, unlike Architectury, which records the bus under the mod ID.
     */
    public static void registerModEventBus(String modId, IEventBus bus) {}
}
