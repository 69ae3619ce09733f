// Stand-in for Architectury API.
package dev.architectury.registry.registries;

import net.minecraft.resources.*;

/**
 * A plain class holding an id and a value that only this package can set, whereas Architectury
 * declares an interface backed by a registry.
 */
public class RegistrySupplier<T> {
    private final ResourceLocation id;
    T value;

    RegistrySupplier(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    public T get() { return value; }
}
