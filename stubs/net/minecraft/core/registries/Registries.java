// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Registries {
    /**
     * An empty key naming nothing, unlike Minecraft's, which names its registry.
     */
    public static final ResourceKey<Registry<Item>> f_256913_ = new ResourceKey<>();
}
