// Stand-in for Minecraft 1.20.1's Projectile: owner, motion from the shooter's rotation, and hit handling.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    protected double motionX;
    protected double motionY;
    protected double motionZ;
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double toRadians = Math.PI / 180.0D;
        double x = -Math.sin(yRot * toRadians) * Math.cos(xRot * toRadians);
        double y = -Math.sin((xRot + roll) * toRadians);
        double z = Math.cos(yRot * toRadians) * Math.cos(xRot * toRadians);
        // Unlike Minecraft, this stub then adds none of the shooter's own motion to the
        // projectile.
        shoot(x, y, z, velocity, inaccuracy);
    }

    /** Sets the motion along the direction at the velocity, spread a little by the inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // Minecraft also turns the projectile to face its new motion, while this stub sets only
        // the motion.
        double length = Math.sqrt(x * x + y * y + z * z);
        double spread = 0.0075D * inaccuracy;
        motionX = (x / length + m_9236_().f_46441_.nextGaussian() * spread) * velocity;
        motionY = (y / length + m_9236_().f_46441_.nextGaussian() * spread) * velocity;
        motionZ = (z / length + m_9236_().f_46441_.nextGaussian() * spread) * velocity;
    }

    protected void m_6532_(HitResult result) {
        // This stub drops block hits, while Minecraft passes them on to onHitBlock.
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }
}
