// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12509_ = new SoundEvent("minecraft:entity.item.pickup");
}
