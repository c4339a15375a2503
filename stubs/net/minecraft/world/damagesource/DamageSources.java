// Stand-in for Minecraft 1.20.1's DamageSources: the damage sources the mod asks for.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSources {
    public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) {
        return new DamageSource("thrown", projectile, owner);
    }
}
