// Stand-in for Minecraft 1.20.1's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

/**
 * Each effect holds just its name, without the category, colour and attribute changes the game's
 * effects carry.
 */
public final class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect("slow_falling");
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19618_ = new MobEffect("saturation");

    private MobEffects() {
    }
}
