// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    /**
     * Gives a new empty bus on every call, while Forge returns the mod's own bus.
     */
    public IEventBus getModEventBus() { return new IEventBus() {}; }
}
