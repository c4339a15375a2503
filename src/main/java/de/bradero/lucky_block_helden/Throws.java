/*
 * Registers a mod's throwable "lucky" items, a high-damage sword and the projectile entity type
 * under the "lucky" namespace, and defines how thrown items fly and burst. Using a throwable item
 * plays a sound, spawns a ThrownLuckyItemEntity carrying a copy of the held stack on the server,
 * and takes one item unless the player ability flag is set. When the projectile hits something, it
 * picks a firework colour from the item it carries, spawns and triggers a one-explosion firework,
 * and removes itself. register must be given the mod event bus before any RegistryObject.get()
 * call, and the client renderer hook draws the projectile as its item.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class Throws
{
    /**
     * Item ids become "lucky:<name>", for example "lucky:emayai"; the registry only takes effect
     * after register attaches it to the event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lucky");

    /**
     * Each throwable entry below differs only in the fixed display text returned from m_7626_,
     * which ignores the stack passed in.
     */
    public static final RegistryObject<Item> EMAYAI = ITEMS.register(
            "emayai",
            () -> new ThrowableLuckyItem()
            {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("LiveAWays zum Werfen!");
                }
            }
    );

    public static final RegistryObject<Item> PETRIG386 = ITEMS.register(
            "petrig386",
            () -> new ThrowableLuckyItem()
            {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("petrig386 zum Werfen!");
                }
            }
    );

    public static final RegistryObject<Item> REDHAIR = ITEMS.register(
            "redhair",
            () -> new ThrowableLuckyItem()
            {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Redhair zum Werfen!");
                }
            }
    );

    public static final RegistryObject<Item> SADUZA = ITEMS.register(
            "saduza",
            () -> new ThrowableLuckyItem()
            {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Saduza zum Werfen!");
                }
            }
    );

    public static final RegistryObject<Item> GELDGEIL = ITEMS.register(
            "geldgeil",
            () -> new ThrowableLuckyItem()
            {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Bibi's Abzocke zum Werfen!");
                }
            }
    );

    /**
     * Uses Tiers.NETHERITE with 500 as the attack value and -2.4F as the speed, and passes 1 to
     * m_41487_ where the throwables pass 16.
     */
    public static final RegistryObject<Item> GAMING_SWORD = ITEMS.register(
            "gaming_sword",
            () -> new SwordItem(Tiers.NETHERITE, 500, -2.4F, new Item.Properties().m_41487_(1))
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Gaming Sword");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    // This writes to the stack's tag each time the tooltip is built, so viewing
                    // the tooltip changes the item's stored data.
                    stack.m_41784_().m_128405_("HideFlags", 2); // Versteckt die Attribut-Modifikatoren
                    tooltip.add(Component.m_237113_("")); // Leere Zeile für Abstand
                    // The "+500" text is hard-coded and is not read from the 500 passed to the
                    // SwordItem constructor, so both must be changed together.
                    tooltip.add(
                            Component.m_237113_("+500 Attack Damage")
                                    .m_130940_(ChatFormatting.BLUE) // Setzt die Textfarbe zu Blau
                    ); // Benutzerdefinierte Zeile
                    // Called last so that the default lines follow the empty line and the blue
                    // line.
                    super.m_7373_(stack, level, tooltip, flag); // Standard-Tooltip aufrufen
                }
            }
    );


    /**
     * Shared base for the five throwables, and the only item class that launches
     * ThrownLuckyItemEntity.
     */
    public static class ThrowableLuckyItem extends Item
    {
        public ThrowableLuckyItem()
        {
            super(new Properties().m_41487_(16));
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
        {
            ItemStack itemstack = player.m_21120_(hand);
            // With random factor 0 the pitch is 0.4 / 0.8 = 0.5, and with 0.5 it is 0.4 / 1.0 =
            // 0.4, so the pitch varies per throw.
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_12473_,
                    SoundSource.NEUTRAL,
                    0.5F,
                    0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F)
            );

            // The projectile is built and added only when f_46443_ is false, so the sound and item
            // use run on both sides but only one projectile exists.
            if (!level.f_46443_)
            {
                ThrownLuckyItemEntity projectile = new ThrownLuckyItemEntity(level, player);
                // The projectile keeps the thrown stack, and m_6532_ later reads it back to choose
                // the firework colour.
                projectile.m_37446_(itemstack);
                // Aims along the player's two rotation values, with 0.0F extra pitch, speed 1.5F
                // and inaccuracy 1.0F.
                projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                level.m_7967_(projectile);
            }

            // When the ability flag f_35937_ is set, the stack is not shrunk, so each throw is
            // free.
            if (!player.m_150110_().f_35937_)
            {
                itemstack.m_41774_(1);
            }

            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        }
    }

    public static class ThrownLuckyItemEntity extends ThrowableItemProjectile
    {
        /**
         * This constructor matches the ThrownLuckyItemEntity::new factory passed to the entity
         * type builder below.
         */
        public ThrownLuckyItemEntity(EntityType<? extends ThrownLuckyItemEntity> type, Level level)
        {
            super(type, level);
        }

        /**
         * Needs THROWN_LUCKY_ITEM_ENTITY to be registered already, because it calls get() during
         * construction.
         */
        public ThrownLuckyItemEntity(Level level, LivingEntity shooter)
        {
            super(THROWN_LUCKY_ITEM_ENTITY.get(), shooter, level);
        }

        /**
         * Fallback item, used where the projectile has no stack of its own; any throw from
         * ThrowableLuckyItem sets one.
         */
        @Override
        protected Item m_7881_()
        {
            return EMAYAI.get();
        }

        @Override
        protected void m_5790_(EntityHitResult result)
        {
            super.m_5790_(result);
            // A fixed 1.0F damage on top of the default hit handling, with a source built from
            // this projectile and m_19749_.
            result.m_82443_().m_6469_(m_269291_().m_269390_(this, m_19749_()), 1.0F);
        }

        @Override
        protected void m_6532_(HitResult result)
        {
            super.m_6532_(result);
            // Both checks must pass; the pattern binding supplies the ServerLevel needed to
            // construct and broadcast the firework.
            if (!m_9236_().f_46443_ && m_9236_() instanceof ServerLevel serverLevel)
            {
                Item item = m_7846_().m_41720_();
                // Items not listed below keep white; REDHAIR and SADUZA share the same near-black
                // value.
                int color = 0xFFFFFF; // Standardfarbe Weiß
                if (item == EMAYAI.get()) {
                    color = 0x55FFFF; // Türkis
                } else if (item == PETRIG386.get()) {
                    color = 0xF50505; // Hellrot
                } else if (item == REDHAIR.get()) {
                    color = 0x111111; // Fast Schwarz
                } else if (item == SADUZA.get()) {
                    color = 0x111111; // Fast Schwarz
                } else if (item == GELDGEIL.get()) {
                    color = 0x55FF55; // Geldgeil Grün
                }

                double spawnX = m_20185_();
                // Spawns half a block above the projectile's position.
                double spawnY = m_20186_() + 0.5;
                double spawnZ = m_20189_();

                FireworkRocketEntity firework = new FireworkRocketEntity(serverLevel, spawnX, spawnY, spawnZ, createFireworksNBT(color));

                serverLevel.m_7967_(firework);
                // The status byte 17 is broadcast after the firework is added and before m_146870_
                // runs on the firework and then on the projectile, so the burst event is sent
                // first.
                serverLevel.m_7605_(firework, (byte) 17);
                firework.m_146870_();
                m_146870_();
            }
        }

        /**
         * Builds a firework stack holding one explosion, Type 0 with Flicker set, coloured with
         * colorValue, for example 0x55FFFF for EMAYAI, and a Flight of 0.
         */
        private ItemStack createFireworksNBT(int colorValue) {
            ItemStack stack = new ItemStack(Items.f_42688_);
            CompoundTag base = stack.m_41784_();
            CompoundTag fireworks = new CompoundTag();
            ListTag explosions = new ListTag();
            CompoundTag explosion = new CompoundTag();
            explosion.m_128344_("Flicker", (byte) 1);
            explosion.m_128344_("Type", (byte) 0);
            explosion.m_128385_("Colors", new int[]{colorValue});
            explosions.add(explosion);
            fireworks.m_128365_("Explosions", explosions);
            fireworks.m_128344_("Flight", (byte) 0);
            base.m_128365_("Fireworks", fireworks);
            return stack;
        }
    }

    public static final RegistryObject<EntityType<ThrownLuckyItemEntity>> THROWN_LUCKY_ITEM_ENTITY =
            ENTITY_TYPES.register("thrown_lucky_item", () ->
                    EntityType.Builder.<ThrownLuckyItemEntity>m_20704_(ThrownLuckyItemEntity::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_("thrown_lucky_item")
            );

    // Client: the thrown heads are drawn as their item
    @Mod.EventBusSubscriber(modid = Lucky_block_helden.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents
    {
        /**
         * Runs only on the client; ThrownItemRenderer draws the stack stored on each projectile,
         * so every throwable looks like its own item in flight.
         */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerEntityRenderer(THROWN_LUCKY_ITEM_ENTITY.get(), ThrownItemRenderer::new);
        }
    }

    /**
     * Both deferred registers must be attached here during mod construction; otherwise every
     * RegistryObject in this class stays unfilled.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        ENTITY_TYPES.register(eventBus);
    }
}
