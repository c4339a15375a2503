// Stand-in for Minecraft 1.20.1's FoodProperties, with Forge's Builder.effect(Supplier, float).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Effect> effects;

    private FoodProperties(Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturationModifier = builder.saturationModifier;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.effects = List.copyOf(builder.effects);
    }

    public int getNutrition() {
        return nutrition;
    }

    public boolean canAlwaysEat() {
        return canAlwaysEat;
    }

    /**
     * This returns each effect still as its supplier with its probability, while Forge's
     * getEffects resolves the suppliers into pairs of the MobEffectInstance and its probability.
     */
    public List<Effect> getEffects() {
        return effects;
    }

    /** An effect that eating gives with the probability. */
    public record Effect(Supplier<MobEffectInstance> effect, float probability) {
    }

    public static class Builder {
        private final List<Effect> effects = new ArrayList<>();
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new Effect(effect, probability));
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
