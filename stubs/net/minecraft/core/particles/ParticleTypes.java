// Stand-in for Minecraft 1.20.1's ParticleTypes: the particle the mod sends.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType f_123811_ = new SimpleParticleType(new ResourceLocation("entity_effect"));

    private ParticleTypes() {
    }
}
