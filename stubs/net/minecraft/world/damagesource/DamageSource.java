// Stand-in for Minecraft 1.20.1's DamageSource: the kind of damage, the entity that dealt it and its owner.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public record DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity entity) {
}
