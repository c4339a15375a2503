/*
 * Throws heads and the lucky potion from a player and inspects what the level records: sounds,
 * particles, entity events and entities. throwFrom uses the item from the main hand and ticks the
 * level until no Projectile is left, so assertions see the finished impact. Head hits are checked
 * through a LivingHurtEvent listener and the colour of the firework they set off; the potion
 * through the effects it leaves on entities near where it lands. Further tests cover creative use,
 * the client side and the renderer.
 */
package de.bradero.lucky_block_helden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ThrowsTest {
    @BeforeAll
    static void load() throws Exception {
        Helden.load();
    }

    /** The thrower holds two of the item and uses it; the level ticks until nothing is in flight. */
    private static ItemStack throwFrom(Player thrower, Item item) {
        // Two items, so one left after use shows the throw used one up; the same stack object is
        // returned, so the caller sees its count.
        ItemStack held = new ItemStack(item, 2);
        thrower.setItemSlot(EquipmentSlot.MAINHAND, held);
        item.m_7203_(thrower.m_9236_(), thrower, InteractionHand.MAIN_HAND);
        Level level = thrower.m_9236_();
        // The condition is checked before each tick, so nothing ticks if no projectile was
        // spawned; the 200-tick cap ends the loop for a projectile that never lands.
        for (int tick = 0; tick < 200 && level.getEntities().stream().anyMatch(Projectile.class::isInstance); tick++) {
            level.tick();
        }
        return held;
    }

    private static int fireworkColour(Level level) {
        // The first entity event must be the rocket's explosion, event 17.
        Level.EntityEvent explosion = level.entityEvents.get(0);
        assertEquals(17, explosion.event());
        CompoundTag fireworks = (CompoundTag) ((FireworkRocketEntity) explosion.entity()).getItem().getTag().get("Fireworks");
        // The colour path is Fireworks, then Explosions[0], then Colors[0]; a missing tag throws
        // and fails the test.
        return ((int[]) ((CompoundTag) ((ListTag) fireworks.get("Explosions")).get(0)).get("Colors"))[0];
    }

    @Test
    void aThrownHeadHitsForOneAndExplodesAsAFirework() {
        ServerLevel level = new ServerLevel();
        Player thrower = Helden.player(level, 0, 0);
        // Target stands 3 blocks away along z from the thrower.
        Player target = Helden.player(level, 0, 3);
        LivingHurtEvent[] hurt = new LivingHurtEvent[1];
        // The one-element array lets the lambda store the event; the listener stays on the global
        // bus for the rest of the run and only overwrites hurt[0].
        MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class, event -> hurt[0] = event);

        ItemStack held = throwFrom(thrower, Throws.EMAYAI.get());

        assertEquals(SoundEvents.f_12473_, level.sounds.get(0).sound());
        assertEquals(1, held.getCount());
        // A new player at 20.0F drops to 19.0F, one point from the head.
        assertEquals(19.0F, target.getHealth());
        assertSame(target, hurt[0].getEntity());
        assertEquals("thrown", hurt[0].getSource().msgId());
        // The damage source must carry the thrower, not the head, as its entity.
        assertSame(thrower, hurt[0].getSource().entity());
        assertEquals(0x55FFFF, fireworkColour(level));
        // The rocket is removed once it has exploded.
        assertTrue(level.entityEvents.get(0).entity().isRemoved());
        // Only the two players remain, so neither head nor rocket is left in the level.
        assertEquals(List.of(thrower, target), level.getEntities());
    }

    @Test
    void eachHeadExplodesInItsColour() {
        // Redhair and Saduza share 0x111111; five pairs fit in Map.of.
        Map<Item, Integer> colours = Map.of(Throws.EMAYAI.get(), 0x55FFFF, Throws.PETRIG386.get(), 0xF50505,
                Throws.REDHAIR.get(), 0x111111, Throws.SADUZA.get(), 0x111111, Throws.GELDGEIL.get(), 0x55FF55);
        colours.forEach((head, colour) -> {
            ServerLevel level = new ServerLevel();
            // The target is placed first, 3 blocks away, so the head has someone to hit.
            Helden.player(level, 0, 3);
            throwFrom(Helden.player(level, 0, 0), head);
            assertEquals(colour, fireworkColour(level), head.m_7626_(new ItemStack(head)).getString());
        });
    }

    @Test
    void aHeadOrPotionIsKeptInCreativeAndUsedUpOtherwise() {
        for (Item item : List.of(Throws.GELDGEIL.get(), LuckyItems.YOUTUBE_LUCKY_POTION.get())) {
            Player creative = Helden.player(new ServerLevel(), 0, 0);
            // With f_35937_ set the thrower keeps both items; the other player's throw leaves one.
            creative.m_150110_().f_35937_ = true;
            assertEquals(2, throwFrom(creative, item).getCount());
            assertEquals(1, throwFrom(Helden.player(new ServerLevel(), 0, 0), item).getCount());
        }
    }

    @Test
    void theLuckyPotionGivesEveryoneCloserThanFourBlocksTheSameEffect() {
        ServerLevel level = new ServerLevel();
        Player thrower = Helden.player(level, 0, 0);
        // Pitch 90 aims the throw straight down, so the potion breaks at the thrower's own
        // position.
        thrower.setRot(0.0F, 90.0F);
        LivingEntity near = new LivingEntity(null, level);
        // 3.5 blocks from the thrower, inside the 4-block reach.
        near.setPos(0, 0, 3.5D);
        level.m_7967_(near);
        // Distance from the origin is sqrt(3² + 3²), about 4.24, just past 4.
        Player far = Helden.player(level, 3.0D, 3.0D); // inside the box searched, but farther than 4 blocks

        ItemStack held = throwFrom(thrower, LuckyItems.YOUTUBE_LUCKY_POTION.get());

        assertEquals(1, held.getCount());
        // Two sounds in this order: the throw first, then the impact.
        assertEquals(SoundEvents.f_12437_, level.sounds.get(0).sound());
        assertEquals(SoundEvents.f_12436_, level.sounds.get(1).sound());
        assertEquals(20, level.particles.size());
        // The first effect is taken as the only one the potion gave.
        MobEffectInstance effect = thrower.getActiveEffects().iterator().next();
        boolean hunger = effect.getEffect() == MobEffects.f_19612_;
        // Hunger lasts 600 ticks, any other result 1200; both have amplifier 1.
        assertEquals(hunger ? 600 : 1200, effect.getDuration());
        assertEquals(1, effect.getAmplifier());
        MobEffectInstance nearEffect = near.getActiveEffects().iterator().next();
        // The nearby entity gets the same effect and duration, so one roll is shared by everyone
        // hit.
        assertSame(effect.getEffect(), nearEffect.getEffect());
        assertEquals(effect.getDuration(), nearEffect.getDuration());
        assertTrue(far.getActiveEffects().isEmpty());
    }

    @Test
    void theLuckyPotionGivesHungerOrRegeneration() {
        boolean hunger = false;
        boolean regeneration = false;
        // Each throw uses a new level and player, and the loop stops as soon as both outcomes have
        // been seen, within 64 throws.
        for (int i = 0; i < 64 && !(hunger && regeneration); i++) {
            Player thrower = Helden.player(new ServerLevel(), 0, 0);
            thrower.setRot(0.0F, 90.0F);
            throwFrom(thrower, LuckyItems.YOUTUBE_LUCKY_POTION.get());
            hunger |= thrower.getEffect(MobEffects.f_19612_) != null;
            regeneration |= thrower.getEffect(MobEffects.f_19605_) != null;
        }
        assertTrue(hunger && regeneration);
    }

    @Test
    void nothingIsThrownOnTheClientSide() {
        Level client = new Level(true);
        Player thrower = Helden.player(client, 0, 0);
        throwFrom(thrower, Throws.SADUZA.get());
        throwFrom(thrower, LuckyItems.YOUTUBE_LUCKY_POTION.get());
        // On the client only the thrower is left and no entity event is recorded.
        assertEquals(List.of(thrower), client.getEntities());
        assertTrue(client.entityEvents.isEmpty());
    }

    @Test
    void theThrownHeadIsDrawnByTheThrownItemRenderer() {
        EntityRendererProvider<?> provider = EntityRenderers.getProvider(Throws.THROWN_LUCKY_ITEM_ENTITY.get());
        // The entity type's provider must produce a ThrownItemRenderer.
        assertInstanceOf(ThrownItemRenderer.class, provider.create(new EntityRendererProvider.Context()));
    }
}
