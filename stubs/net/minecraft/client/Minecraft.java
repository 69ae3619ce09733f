// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static Minecraft instance;
    public Level f_91073_ = new Level(true);
    public Entity f_91076_;
    public Player player;

    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    /**
     * Returns a new dispatcher on every call here; Minecraft returns the one it holds.
     */
    public EntityRenderDispatcher m_91290_() { return new EntityRenderDispatcher(); }
}
