/*
 * Checks the mod's armour and apple from the outside: each test builds a player in a fresh level,
 * equips pieces through Helden.wear, lets one tick run, and then reads the player's active
 * effects, the m_150110_() flags or its health. Effects are compared as "duration/amplifier"
 * strings keyed by effect, so one assertEquals covers both numbers for every effect at once. A
 * ServerLevel stands for the server side and Level(true) for the client side, where the armour is
 * expected to do nothing. Damage caps are measured as 20.0F minus the health left after one hit.
 */
package de.bradero.lucky_block_helden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmourTest {
    /**
     * Runs once per class; Helden.load keeps a flag, so each test class can call it and the mod is
     * still loaded only once per run.
     */
    @BeforeAll
    static void load() throws Exception {
        Helden.load();
    }

    /**
     * The single tick gives the worn armour its chance to act before the caller reads effects or
     * flags; the player is the level's own, created at x 0, z 0.
     */
    private static Player wearing(Level level, Item... pieces) {
        Player player = Helden.player(level, 0, 0);
        Helden.wear(player, pieces);
        player.tick();
        return player;
    }

    /** Each effect as "duration/amplifier". */
    private static Map<MobEffect, String> effects(Player player) {
        // An effect with duration 40 and amplifier 3 becomes "40/3"; a player with no effects
        // gives an empty map, and Collectors.toMap throws IllegalStateException if two instances
        // share one effect.
        return player.getActiveEffects().stream()
                .collect(Collectors.toMap(MobEffectInstance::getEffect, effect -> effect.getDuration() + "/" + effect.getAmplifier()));
    }

    /**
     * Each call uses a new ServerLevel, so no hit sees another's player. Example: a 20.0F hit on
     * the full YouTube set leaves 12.0F health, so the result is 8.0F; with no pieces the varargs
     * array is empty and the whole hit is taken.
     */
    private static float taken(float amount, Item... pieces) {
        Player player = wearing(new ServerLevel(), pieces);
        // The source has the id "generic" and no entity behind it, so only the armour can change
        // the amount.
        player.m_6469_(new DamageSource("generic", null, null), amount);
        return 20.0F - player.getHealth();
    }

    /**
     * A new array on each call; Helden.wear picks each slot from the piece's own type, so the
     * order here does not matter.
     */
    private static Item[] youtubeSet() {
        return new Item[]{Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(), Wurstbreistuff.YOUTUBEHOSE.get(), Wurstbreistuff.YOUTUBESCHUHE.get()};
    }

    @Test
    void theFullYouTubeSetGivesItsEffectsAndFlight() {
        Player player = wearing(new ServerLevel(), youtubeSet());
        // The four pieces give 3, 3, 2 and 2 effects with no effect shared between them, which
        // adds up to the 10 expected here.
        assertEquals(10, player.getActiveEffects().size());
        assertEquals("40/3", effects(player).get(MobEffects.f_19606_));
        // In the per-piece table only the shoes set f_35936_, so this flag comes from them.
        assertTrue(player.m_150110_().f_35936_);
    }

    @Test
    void eachPieceGivesItsOwnEffects() {
        // Map.of takes at most ten key-value pairs and this table uses all ten; another piece
        // needs Map.ofEntries. The Lapisbalui helmet maps to no effects, because on its own it
        // belongs to a set that only acts when complete.
        Map<Item, Map<MobEffect, String>> expected = Map.of(
                Stuff.GELBEBLUMEN_HELMET.get(), Map.of(MobEffects.f_19607_, "40/1"),
                Stuff.GELBEBLUMEN_CHESTPLATE.get(), Map.of(MobEffects.f_19606_, "40/1"),
                Stuff.GELBEBLUMEN_LEGGINGS.get(), Map.of(MobEffects.f_19596_, "40/1"),
                Stuff.GELBEBLUMEN_BOOTS.get(), Map.of(MobEffects.f_19603_, "40/1"),
                Wurstbreistuff.YOUTUBECHEST.get(), Map.of(MobEffects.f_19600_, "40/0", MobEffects.f_19606_, "40/3", MobEffects.f_19607_, "40/1"),
                Wurstbreistuff.YOUTUBEHELM.get(), Map.of(MobEffects.f_19611_, "220/0", MobEffects.f_19598_, "40/0", MobEffects.f_19618_, "40/0"),
                Wurstbreistuff.YOUTUBEHOSE.get(), Map.of(MobEffects.f_19605_, "40/1", MobEffects.f_19596_, "40/2"),
                Wurstbreistuff.YOUTUBESCHUHE.get(), Map.of(MobEffects.f_19603_, "40/0", MobEffects.f_19591_, "40/0"),
                MoreStuff.LAPISBALUI_BOOTS.get(), Map.of(MobEffects.f_19591_, "40/1"),
                MoreStuff.LAPISBALUI_HELMET.get(), Map.of());
        expected.forEach((piece, pieceEffects) -> {
            // Each piece is worn alone in a fresh level, and the failure message is the piece's
            // display name so a mismatch names the culprit.
            Player player = wearing(new ServerLevel(), piece);
            assertEquals(pieceEffects, effects(player), piece.m_7626_(new ItemStack(piece)).getString());
            assertEquals(piece == Wurstbreistuff.YOUTUBESCHUHE.get(), player.m_150110_().f_35936_);
        });
    }

    @Test
    void takingOffTheYouTubeShoesTakesFlightAwayButNotInCreative() {
        Player player = wearing(new ServerLevel(), Wurstbreistuff.YOUTUBESCHUHE.get());
        // Setting f_35935_ by hand shows that removing the shoes clears it as well as f_35936_.
        player.m_150110_().f_35935_ = true;
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertFalse(player.m_150110_().f_35936_);
        assertFalse(player.m_150110_().f_35935_);

        Player creative = Helden.player(new ServerLevel(), 0, 0);
        // Both flags are set before the shoes go on, and no tick runs, so only the unequip
        // handling decides whether f_35936_ survives.
        creative.m_150110_().f_35936_ = creative.m_150110_().f_35937_ = true;
        Helden.wear(creative, Wurstbreistuff.YOUTUBESCHUHE.get());
        creative.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertTrue(creative.m_150110_().f_35936_);
    }

    @Test
    void onlyTheFullLapisbaluiSetGivesResistance() {
        Item helmet = MoreStuff.LAPISBALUI_HELMET.get();
        Item chest = MoreStuff.LAPISBALUI_CHESTPLATE.get();
        Item legs = MoreStuff.LAPISBALUI_LEGGINGS.get();
        Item boots = MoreStuff.LAPISBALUI_BOOTS.get();
        // All four Lapisbalui pieces give f_19606_ as "40/1".
        assertEquals("40/1", effects(wearing(new ServerLevel(), helmet, chest, legs, boots)).get(MobEffects.f_19606_));
        // Three of the four pieces give no f_19606_ at all.
        assertNull(effects(wearing(new ServerLevel(), helmet, chest, legs)).get(MobEffects.f_19606_));
        // Four pieces but one from the Gelbeblumen set also give nothing, so the check is on the
        // set, not on the number of pieces worn.
        assertNull(effects(wearing(new ServerLevel(), Stuff.GELBEBLUMEN_HELMET.get(), chest, legs, boots)).get(MobEffects.f_19606_));
    }

    @Test
    void armourGivesNothingOnTheClientSide() {
        // The same full set on a client level adds no effect and leaves f_35936_ unset, even after
        // the tick.
        Player player = wearing(new Level(true), youtubeSet());
        assertTrue(player.getActiveEffects().isEmpty());
        assertFalse(player.m_150110_().f_35936_);
    }

    @Test
    void fullSetsCapTheDamageOfAHit() {
        // A 20.0F hit is above every cap, so health lost equals the cap: 8.0F for YouTube, 10.0F
        // for YT Gaming, 12.0F for both Musik and Gaming.
        assertEquals(8.0F, taken(20.0F, youtubeSet()));
        assertEquals(10.0F, taken(20.0F, FreeLoch.YT_GAMING_HELMET.get(), FreeLoch.YT_GAMING_CHESTPLATE.get(), FreeLoch.YT_GAMING_LEGGINGS.get(), FreeLoch.YT_GAMING_BOOTS.get()));
        assertEquals(12.0F, taken(20.0F, Lutschbonbong.MUSIK_HELMET.get(), Lutschbonbong.MUSIK_CHESTPLATE.get(), Lutschbonbong.MUSIK_LEGGINGS.get(), Lutschbonbong.MUSIK_BOOTS.get()));
        assertEquals(12.0F, taken(20.0F, Lutschbonbong.GAMING_HELMET.get(), Lutschbonbong.GAMING_CHESTPLATE.get(), Lutschbonbong.GAMING_LEGGINGS.get(), Lutschbonbong.GAMING_BOOTS.get()));
        // a set mixed from two capped sets, a partial set and no armour: no cap
        assertEquals(20.0F, taken(20.0F, Lutschbonbong.MUSIK_HELMET.get(), Lutschbonbong.GAMING_CHESTPLATE.get(), Lutschbonbong.GAMING_LEGGINGS.get(), Lutschbonbong.GAMING_BOOTS.get()));
        assertEquals(20.0F, taken(20.0F, Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(), Wurstbreistuff.YOUTUBEHOSE.get()));
        assertEquals(20.0F, taken(20.0F));
        // a hit under the cap passes unchanged
        assertEquals(5.0F, taken(5.0F, youtubeSet()));
    }

    @Test
    void theYouTubeAppleIsEpicAlwaysEdibleAndGivesFourEffects() {
        // The apple must report Rarity.EPIC.
        Item apple = Wurstbreistuff.YOUTUBEAPPLE.get();
        assertEquals(Rarity.EPIC, apple.getRarity());
        // A new player has food level 20, so eating must work even when full.
        Player player = Helden.player(new ServerLevel(), 0, 0); // not hungry
        assertEquals(20, player.getFoodLevel());
        // A stack of two shows that one eat takes exactly one item and leaves the stack in place.
        ItemStack stack = new ItemStack(apple, 2);
        assertTrue(player.eat(stack));
        assertEquals(1, stack.getCount());
        // The apple replaces nothing here: exactly these four effects, with durations from 400 to
        // 6000 ticks, are the player's only ones.
        assertEquals(Map.of(MobEffects.f_19605_, "400/1", MobEffects.f_19617_, "2400/3", MobEffects.f_19606_, "6000/0", MobEffects.f_19607_, "6000/0"), effects(player));
    }
}
