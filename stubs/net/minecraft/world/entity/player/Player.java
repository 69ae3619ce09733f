// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final String name;
    public final List<ItemStack> inventory = new ArrayList<>();
    public int f_36078_, sounds;
    public boolean creative;
    public Component actionBar;

    public Player(Level level, String name) { super(null, level); this.name = name; }

    @Override
    public Component m_5446_() { return Component.m_237113_(name); }

    /**
     * Appends while under 36 stacks and never merges, unlike Minecraft's inventory, which fills
     * matching stacks first.
     */
    public boolean m_36356_(ItemStack itemStack) { return inventory.size() < 36 && inventory.add(itemStack); }
    public boolean m_7500_() { return creative; }
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { sounds++; }

    public void m_5661_(Component message, boolean onActionBar) { actionBar = message; }
}
