// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

public class MultiBufferSource {
    /**
     * Records drawn names as text, whereas Minecraft's interface hands out vertex buffers.
     */
    public final List<String> drawn = new ArrayList<>();
}
