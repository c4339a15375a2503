// Stand-in for Minecraft 1.20.1's Snowball: hurts what it hits by 0, and on the server breaks (entity event 3)
// and is removed when it hits anything.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Snowball extends ThrowableItemProjectile {
    private static final EntityType<Snowball> SNOWBALL = EntityType.Builder.<Snowball>m_20704_(Snowball::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("snowball");

    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    public Snowball(Level level, LivingEntity shooter) {
        super(SNOWBALL, shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.SNOWBALL;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Minecraft deals 3 damage to a blaze here, while this stub deals 0 to everything.
        result.m_82443_().m_6469_(m_269291_().m_269390_(this, m_19749_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            m_9236_().m_7605_(this, (byte) 3);
            m_146870_();
        }
    }
}
