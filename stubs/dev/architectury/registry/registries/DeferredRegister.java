// Stand-in for Architectury API.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId) { this.modId = modId; }
    /**
     * The registry key is ignored here, and register() only fills the suppliers, whereas
     * Architectury registers into the game.
     */
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId); }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new ResourceLocation(modId, name));
        entries.add(() -> entry.value = supplier.get());
        return entry;
    }

    public void register() { entries.forEach(Runnable::run); }
}
