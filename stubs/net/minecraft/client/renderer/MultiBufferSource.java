// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.*;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
