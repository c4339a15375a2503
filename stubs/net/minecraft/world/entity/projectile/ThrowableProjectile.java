// Stand-in for Minecraft 1.20.1's ThrowableProjectile: thrown from the shooter's eyes, it flies under gravity
// until it meets a living entity other than its owner, or the ground.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class ThrowableProjectile extends Projectile {
    private static final int STEPS = 10;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.getEyeY() - 0.1D, shooter.m_20189_());
        setOwner(shooter);
    }

    @Override
    public void tick() {
        for (int step = 0; step < STEPS; step++) {
            double x = m_20185_() + motionX / STEPS;
            double y = m_20186_() + motionY / STEPS;
            double z = m_20189_() + motionZ / STEPS;
            setPos(x, y, z);
            // a living entity (0.6 wide, 1.8 high) whose box this projectile (0.25 wide) touches
            List<LivingEntity> touched = m_9236_().m_45976_(LivingEntity.class, new AABB(x - 0.425D, y - 1.925D, z - 0.425D, x + 0.425D, y + 0.125D, z + 0.425D));
            touched.remove(m_19749_());
            if (!touched.isEmpty()) {
                m_6532_(new EntityHitResult(touched.get(0)));
                return;
            }
            if (m_9236_().isGround(x, y, z)) {
                m_6532_(new BlockHitResult(BlockPos.containing(x, y, z)));
                return;
            }
        }
        motionX *= 0.99D;
        motionY = motionY * 0.99D - 0.03D;
        motionZ *= 0.99D;
    }
}
