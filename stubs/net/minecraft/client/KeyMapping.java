// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
    public final String name, category;
    public final int key;
    /**
     * Public in this stub so presses can be added; Minecraft keeps it private.
     */
    public int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.name = name; this.key = key; this.category = category; }

    public boolean m_90859_() { return clickCount > 0 && clickCount-- > 0; }
}
