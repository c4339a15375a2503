// Stand-in for Minecraft 1.20.1's Entity: position, rotation, level and removal.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Entity {
    @Nullable private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean removed;

    public Entity(@Nullable EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    @Nullable
    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    /** yRot turns about the vertical axis (0 faces +z, 90 faces -x), xRot looks down when positive. */
    public void setRot(float yRot, float xRot) {
        // Minecraft's setRot is protected and stores both angles modulo 360, while this stub is
        // public and stores them unchanged.
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Minecraft returns the level's shared DamageSources here, while this stub builds a new one on
     * every call.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** One game tick of this entity. */
    public void tick() {
    }
}
