// Stand-in for Minecraft 1.20.1's SimpleParticleType: a particle with no options but its name.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record SimpleParticleType(ResourceLocation id) implements ParticleOptions {
}
