// Stand-in for Minecraft 1.20.1's SoundEvent: a sound by its id; nothing is played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
