// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A plain record holding a name, whereas Minecraft's constant is a registered sound event.
     */
    public static final SoundEvent f_12509_ = new SoundEvent("minecraft:entity.item.pickup");
}
