// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11678_ = sound("item.armor.equip_leather");
    public static final SoundEvent f_12436_ = sound("entity.splash_potion.break");
    public static final SoundEvent f_12437_ = sound("entity.splash_potion.throw");
    public static final SoundEvent f_12473_ = sound("entity.snowball.throw");

    private SoundEvents() {
    }

    /**
     * Only makes a bare id; the game registers each sound.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
