// Stand-in for Minecraft 1.20.1's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * No seed can be set here, unlike the game's RandomSource.
     */
    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            public boolean m_188499_() { return random.nextBoolean(); }
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public double nextGaussian() { return random.nextGaussian(); }
        };
    }

    boolean m_188499_();

    double m_188500_();

    float m_188501_();

    double nextGaussian();
}
