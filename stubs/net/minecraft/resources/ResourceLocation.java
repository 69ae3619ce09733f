// Stand-in for Minecraft.
package net.minecraft.resources;

/**
 * No character checks here, whereas Minecraft rejects invalid namespaces and paths.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
