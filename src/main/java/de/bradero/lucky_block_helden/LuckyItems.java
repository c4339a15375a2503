/*
 * Defines three items under the "lucky" namespace (a sword, a bow and a throwable potion), plus
 * the projectile the potion throws. Each item's m_7626_ returns a fixed literal, its m_5812_
 * returns true, and its m_7373_ adds a gray "Luck: " line with a gold "0" before calling super.
 * Using the potion spawns a LuckyPotionEntity only when the level's f_46443_ is false. When that
 * entity's m_6532_ runs, it plays a sound and emits particles on a ServerLevel. When f_46443_ is
 * false, it also rolls one random effect, applies a copy to each living entity within 4 blocks and
 * calls m_146870_. The bow also registers two client-only item properties when its supplier runs.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class LuckyItems {
    /**
     * This register is separate from FreeLoch.ITEMS and Lucky_block_helden.ITEMS but shares their
     * "lucky" namespace, so a name such as youtube_lucky_sword must not be reused there.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    // --- Swords ---
    // Iron tier, 3 attack damage modifier, stack size 1
    public static final RegistryObject<Item> YOUTUBE_LUCKY_SWORD = ITEMS.register("youtube_lucky_sword", () ->
            new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties().m_41487_(1)) {

                // Custom Name
                @Override
                public Component m_7626_(ItemStack pStack) {
                    // Ignores pStack, so all stacks show this literal.
                    return Component.m_237113_("YouTube Lucky Sword");
                }

                // Enchantment Glow
                @Override
                public boolean m_5812_(ItemStack pStack) {
                    // Returns true for every stack, whether or not the stack carries enchantments.
                    return true;
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // Only bit 1 of HideFlags is set, as on the Creepypasta Sword, and it is
                    // written into the stack again each time this runs.
                    stack.m_41784_().m_128405_("HideFlags", 2);
                    // Luck 0 text
                    tooltip.add(Component.m_237113_("Luck: ").m_130940_(ChatFormatting.GRAY)
                            .m_7220_(Component.m_237113_("0").m_130940_(ChatFormatting.GOLD)));

                    // Manual attribute line in place of the hidden modifiers
                    tooltip.add(Component.m_237113_(""));
                    // Literal text, not computed from Tiers.IRON or from the 3 passed to the
                    // constructor; if either changes, this string has to be edited by hand.
                    tooltip.add(Component.m_237113_("+6 Attack Damage").m_130940_(ChatFormatting.BLUE));

                    // The custom lines come first (luck line, blank line, damage line), followed
                    // by whatever super appends.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Bow ---
    // Durability 384
    public static final RegistryObject<Item> YOUTUBE_LUCKY_BOW = ITEMS.register("youtube_lucky_bow", () -> {
        // Built as a local so that the property registration below can refer to the same instance
        // the supplier returns.
        BowItem bow = new BowItem(new Item.Properties().m_41503_(384)) {
            @Override
            public Component m_7626_(ItemStack pStack) {
                return Component.m_237113_("YouTube Lucky Bow");
            }

            @Override
            public boolean m_5812_(ItemStack pStack) {
                return true;
            }

            // Unlike the sword, this override writes no HideFlags, so the bow's stack is left
            // untouched here.
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Luck: ").m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_("0").m_130940_(ChatFormatting.GOLD)));
                super.m_7373_(stack, level, tooltip, flag);
            }
        };

        // Client-side properties setup for animations
        if (FMLEnvironment.dist.isClient()) {
            // ItemProperties sits in the client package, so both registrations are guarded by the
            // dist check. "pulling" is 1.0F only when an entity is present, its m_6117_ is true
            // and its m_21211_ is this very stack (reference equality); otherwise it is 0.0F.
            ItemProperties.register(bow, new ResourceLocation("pulling"),
                    (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
            // "pull" is (m_41779_ of the stack minus the entity's m_21212_) / 20, so a difference
            // of 10 gives 0.5F and 20 gives 1.0F. Nothing clamps the value, so larger differences
            // go above 1. With no entity or a different stack, it is 0.0F.
            ItemProperties.register(bow, new ResourceLocation("pull"),
                    (stack, level, entity, seed) -> entity != null && entity.m_21211_() == stack ? (float)(stack.m_41779_() - entity.m_21212_()) / 20.0F : 0.0F);
        }

        // Returns the same bow instance whose properties were just registered.
        return bow;
    });

    // --- Lucky Potion ---
    // Throws like snowball, max stack 16, effect logic
    public static final RegistryObject<Item> YOUTUBE_LUCKY_POTION = ITEMS.register("youtube_lucky_potion", () ->
            new SnowballItem(new Item.Properties().m_41487_(16)) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("YouTube Lucky Potion");
                }

                @Override
                public boolean m_5812_(ItemStack pStack) {
                    return true;
                }

                // Override use to throw custom entity
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
                    // The stack from the hand used is the same object passed to the projectile and
                    // shrunk below.
                    ItemStack itemstack = pPlayer.m_21120_(pHand);

                    // The sound plays on every use, before the f_46443_ check, with a null first
                    // argument and 0.5F and 0.4F as its last two arguments.
                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12437_, SoundSource.PLAYERS, 0.5F, 0.4F);
                    // Only when f_46443_ is false is a LuckyPotionEntity created and added.
                    // m_37251_ receives the player's m_146909_ and m_146908_, then 0.0F, 1.5F and
                    // 1.0F.
                    if (!pLevel.f_46443_) {
                        LuckyPotionEntity bottle = new LuckyPotionEntity(pLevel, pPlayer);
                        bottle.m_37446_(itemstack);
                        bottle.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
                        pLevel.m_7967_(bottle);
                    }

                    // The stack loses one item unless the player's m_150110_().f_35937_ is true,
                    // whatever the result of the f_46443_ check above.
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    // Returns the same stack object, possibly shrunk, with the result of m_5776_
                    // passed to m_19092_.
                    return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("Luck: ").m_130940_(ChatFormatting.GRAY)
                            .m_7220_(Component.m_237113_("0").m_130940_(ChatFormatting.GOLD)));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    /**
     * Behaves as a Snowball except in m_6532_; the potion item creates it through the (level,
     * shooter) constructor.
     */
    public static class LuckyPotionEntity extends Snowball {
        public LuckyPotionEntity(Level level, LivingEntity shooter) {
            super(level, shooter);
        }

        // Constructor taking an entity type, as used for entity registration
        public LuckyPotionEntity(EntityType<? extends Snowball> type, Level level) {
            super(type, level);
        }

        @Override
        protected void m_6532_(HitResult pResult) {
            // super runs first, so the Snowball handling happens before the sound, particles and
            // effects below.
            super.m_6532_(pResult);

            Level level = this.m_9236_();
            // Impact sound
            level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12436_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // Particles are sent only through a ServerLevel. On any other level this block is
            // skipped, while the sound above still plays.
            if (level instanceof ServerLevel serverLevel) {
                // Spawn 20 particles around the impact point as a small burst
                for (int i = 0; i < 20; i++) {
                    // Each offset is (r − 0.5) × 0.8 for a random r from m_188500_. For example, r
                    // = 0.9 gives 0.32 and r = 0.1 gives −0.32, so any r in [0, 1) keeps each
                    // offset below 0.4 in size.
                    double randomX = (level.f_46441_.m_188500_() - 0.5D) * 0.8D;
                    double randomY = (level.f_46441_.m_188500_() - 0.5D) * 0.8D;
                    double randomZ = (level.f_46441_.m_188500_() - 0.5D) * 0.8D;
                    serverLevel.m_8767_(ParticleTypes.f_123811_, this.m_20185_() + randomX, this.m_20186_() + randomY, this.m_20189_() + randomZ, 0, 1.0D, 0.0D, 0.0D, 1.0D);
                }
            }

            // Apply Effect
            if (!level.f_46443_) {
                // Find entities in a box reaching 4 blocks in every direction
                AABB area = new AABB(this.m_20185_() - 4, this.m_20186_() - 4, this.m_20189_() - 4, this.m_20185_() + 4, this.m_20186_() + 4, this.m_20189_() + 4);
                // The box spans 8 blocks on each axis, so its corners lie up to about 6.93 blocks
                // (4√3) from the centre; the distance check below trims it to a sphere.
                List<LivingEntity> targets = level.m_45976_(LivingEntity.class, area);

                // One roll per impact, so every entity reached by the same potion gets the same
                // effect.
                boolean giveHunger = level.f_46441_.m_188499_();
                MobEffectInstance effectToApply = giveHunger ?
                        new MobEffectInstance(MobEffects.f_19612_, 600, 1) : // level II (amplifier 1), 30s = 600 ticks
                        new MobEffectInstance(MobEffects.f_19605_, 1200, 1); // level II (amplifier 1), 60s = 1200 ticks

                // No entity is skipped by type or owner, so the thrower is included when close
                // enough. Example: a target offset by (3, 3, 0) lies inside the box, but its
                // squared distance is 9 + 9 = 18, which is not below 16, so it gets nothing.
                for (LivingEntity target : targets) {
                    // Only entities closer than 4 blocks
                    if (this.m_20280_(target) < 16.0D) { // 4 squared = 16
                        // A fresh MobEffectInstance is built from effectToApply for each target,
                        // so entities do not share one instance.
                        target.m_7292_(new MobEffectInstance(effectToApply));
                    }
                }

                // Kill entity after hit
                this.m_146870_();
            }
        }
    }

    /**
     * Makes the same call as LuckyItems.ITEMS.register in the mod constructor; using both would
     * attach the register twice.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
