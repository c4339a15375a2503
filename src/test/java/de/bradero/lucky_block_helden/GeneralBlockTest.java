/*
 * Breaks the lucky block in a ServerLevel and checks what falls out against a table built in load:
 * TIER maps most loot items to one of five tiers, 0 very rare up to 4 common, and COUNTS gives
 * each item its allowed stack size. breakLuckyBlock places and removes the block, then collects
 * every entity in the level as a drop. The statistical test needs one break to draw from one tier
 * only and compares tier frequencies over BREAKS breaks with expected chances. Other tests cover
 * where drops land, piston pushes and the client side.
 */
package de.bradero.lucky_block_helden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GeneralBlockTest {
    /**
     * With a chance of 0.45 the standard deviation of the observed share is sqrt(0.45 × 0.55 /
     * 20000), about 0.0035, so the 0.015 tolerance is over four deviations; fewer breaks make
     * chance failures likelier.
     */
    private static final int BREAKS = 20000;
    /**
     * Drops are expected at this block's centre, each coordinate plus 0.5.
     */
    private static final BlockPos POS = new BlockPos(3, 4, 5);
    /**
     * Labels indexed by tier number, used only as failure messages.
     */
    private static final String[] TIERS = {"very rare", "rare", "medium", "normal", "common"};
    /**
     * Items drawn in more than one tier, ender pearls and cobwebs, are left out, so their break is
     * classified by the fallback in the frequency test.
     */
    private static final Map<Item, Integer> TIER = new HashMap<>();
    /**
     * Each value is an inclusive {min, max}; the key set is also the list of every item that must
     * appear at least once.
     */
    private static final Map<Item, int[]> COUNTS = new HashMap<>();

    @BeforeAll
    static void load() throws Exception {
        Helden.load();
        // Arguments are tier, min, max and then the items, which all share that tier and range.
        pool(0, 1, 1, Wurstbreistuff.TUBE_SWORD.get(), Items.f_42747_);
        pool(0, 2, 2, Items.f_42437_);
        pool(1, 1, 1, MoreStuff.MUSIK_SENSE.get(), Wurstbreistuff.YTGAMING_SWORD.get(), Lutschbonbong.PLAYBUTTON_1MIO.get(),
                Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(), Wurstbreistuff.YOUTUBEHOSE.get(), Wurstbreistuff.YOUTUBESCHUHE.get(),
                Throws.GAMING_SWORD.get(), NewItems.BEAUTY_SWORD.get(), Stuff.GELBEBLUMEN_SWORD.get());
        pool(1, 1, 2, Wurstbreistuff.YOUTUBEAPPLE.get());
        pool(2, 1, 1, FreeLoch.YT_GAMING_HELMET.get(), FreeLoch.YT_GAMING_CHESTPLATE.get(), FreeLoch.YT_GAMING_LEGGINGS.get(), FreeLoch.YT_GAMING_BOOTS.get(),
                FreeLoch.BEAUTY_HELMET.get(), FreeLoch.BEAUTY_CHESTPLATE.get(), FreeLoch.BEAUTY_LEGGINGS.get(), FreeLoch.BEAUTY_BOOTS.get(),
                Billo.LIFESTYLE_HELMET.get(), Billo.LIFESTYLE_CHESTPLATE.get(), Billo.LIFESTYLE_LEGGINGS.get(), Billo.LIFESTYLE_BOOTS.get(),
                Lutschbonbong.GAMING_HELMET.get(), Lutschbonbong.GAMING_CHESTPLATE.get(), Lutschbonbong.GAMING_LEGGINGS.get(), Lutschbonbong.GAMING_BOOTS.get(),
                Lutschbonbong.MUSIK_HELMET.get(), Lutschbonbong.MUSIK_CHESTPLATE.get(), Lutschbonbong.MUSIK_LEGGINGS.get(), Lutschbonbong.MUSIK_BOOTS.get(),
                Wurstbreistuff.UKULELI.get(), FreeLoch.CREEPYPASTA_SWORD.get(), MoreStuff.TAUSENDGRADHEISSESMESSER.get(), Lutschbonbong.PLAYBUTTON_100K.get(),
                Lutschbonbong.YTGAMING_BOW.get(), Lutschbonbong.MUSIK_BOW.get(), Lutschbonbong.GAMING_BOW.get());
        pool(2, 2, 4, Items.f_42436_);
        pool(2, 4, 9, Items.f_41999_);
        pool(3, 1, 1, Stuff.GELBEBLUMEN_HELMET.get(), Stuff.GELBEBLUMEN_CHESTPLATE.get(), Stuff.GELBEBLUMEN_LEGGINGS.get(), Stuff.GELBEBLUMEN_BOOTS.get(),
                MoreStuff.LAPISBALUI_HELMET.get(), MoreStuff.LAPISBALUI_CHESTPLATE.get(), MoreStuff.LAPISBALUI_LEGGINGS.get(), MoreStuff.LAPISBALUI_BOOTS.get(),
                Billo.BEAUTY_BOW.get(), Billo.LIFESTYLE_BOW.get(), MoreStuff.LAPISBALUI_BOW.get(), Stuff.GELBEBLUMEN_PICKAXE.get(), MoreStuff.LAPISBALUI_PICKAXE.get(),
                LuckyItems.YOUTUBE_LUCKY_SWORD.get(), LuckyItems.YOUTUBE_LUCKY_BOW.get(), NewItems.BROFIST.get());
        pool(3, 1, 2, LuckyItems.YOUTUBE_LUCKY_POTION.get());
        pool(3, 16, 31, Items.f_42612_);
        pool(4, 1, 1, Stuff.INTEL_CORE_I7.get(), Stuff.GTX_1080TI.get(), Lutschbonbong.SELFIESTICK.get());
        pool(4, 1, 2, Items.f_42415_, Billo.BILOU_BEAUTY_BEE.get(), Billo.BILOU_CHERRY_BLOSSOM.get(), Billo.BILOU_CHOCOLATE_CUPCAKE.get(),
                Billo.BILOU_CREAMY_MANDARIN.get(), Billo.BILOU_FIZZY_BERRY.get(), Billo.BILOU_LOVELY_PEACH.get(), Billo.BILOU_TASTY_DONUT.get(), Billo.BILOU_SLUSHY_APPLE.get());
        pool(4, 1, 3, NewItems.BALUISKONTENT.get());
        pool(4, 2, 7, NewItems.BEAUTYMATERIAL.get(), MoreStuff.LIFESTYLEMATERIAL.get());
        pool(4, 1, 4, NewItems.BOMBAASTISCH.get(), Wurstbreistuff.YOUTUBE_GEM.get(), Throws.EMAYAI.get(), Throws.PETRIG386.get(), Throws.GELDGEIL.get());
        pool(4, 2, 5, Items.f_42518_, Items.f_42416_, Items.f_42417_);
        // in two tiers: ender pearls 4-7 with cobwebs 2-4 when rare, alone 1-2 when common; cobwebs alone 1-2 when normal
        COUNTS.put(Items.f_42584_, new int[]{1, 7});
        COUNTS.put(Items.f_41863_, new int[]{1, 4});
    }

    /**
     * Map.put overwrites, so an item passed twice keeps the last tier and range.
     */
    private static void pool(int tier, int min, int max, Item... items) {
        for (Item item : items) {
            TIER.put(item, tier);
            COUNTS.put(item, new int[]{min, max});
        }
    }

    /**
     * Every entity in the level is cast to ItemEntity, so any other kind of entity makes this
     * throw ClassCastException; m_146870_ is called on each drop once it is collected.
     */
    private static List<ItemEntity> breakLuckyBlock(Level level) {
        level.setBlock(POS, Lucky_block_helden.LUCKY_BLOCK_YOUTUBE.get().defaultBlockState());
        level.removeBlock(POS);
        List<ItemEntity> drops = new ArrayList<>();
        level.getEntities().forEach(entity -> {
            drops.add((ItemEntity) entity);
            entity.m_146870_();
        });
        return drops;
    }

    @Test
    void breakingTheLuckyBlockOnTheServerDropsLootAtItsCentre() {
        List<ItemEntity> drops = breakLuckyBlock(new ServerLevel());
        assertFalse(drops.isEmpty());
        for (ItemEntity drop : drops) {
            // 3.5, 4.5 and 5.5 are POS (3, 4, 5) plus half a block on each axis.
            assertEquals(3.5D, drop.m_20185_());
            assertEquals(4.5D, drop.m_20186_());
            assertEquals(5.5D, drop.m_20189_());
            assertEquals(10, drop.getPickupDelay());
            // Each drop must be an item the table knows.
            assertTrue(COUNTS.containsKey(drop.getItem().m_41720_()));
        }
    }

    @Test
    void overManyBreaksEveryTierAndEveryDropOccursInItsRange() {
        ServerLevel level = new ServerLevel();
        int[] tiers = new int[5];
        Set<Item> seen = new HashSet<>();
        boolean oneArmourPiece = false;
        boolean twoArmourPieces = false;
        // One level is reused for all breaks.
        for (int i = 0; i < BREAKS; i++) {
            List<ItemEntity> drops = breakLuckyBlock(level);
            Set<Integer> dropTiers = new HashSet<>();
            Set<Item> items = new HashSet<>();
            List<ArmorItem> armour = new ArrayList<>();
            for (ItemEntity drop : drops) {
                Item item = drop.getItem().m_41720_();
                int[] range = COUNTS.get(item);
                String id = ForgeRegistries.ITEMS.getKey(item) + " x " + drop.getItem().getCount();
                // A null range means an item outside the table; the message gives registry id and
                // count, for example "minecraft:... x 12".
                assertTrue(range != null && drop.getItem().getCount() >= range[0] && drop.getItem().getCount() <= range[1], id);
                items.add(item);
                // Only items found in a single tier vote for a tier.
                if (TIER.containsKey(item)) {
                    dropTiers.add(TIER.get(item));
                }
                if (item instanceof ArmorItem piece) {
                    armour.add(piece);
                }
            }
            seen.addAll(items);
            // No voting item means the break held only pearls, cobwebs or nothing. Pearls with
            // cobwebs count as tier 1, pearls alone as 4, anything else as 3, so an empty drop
            // would also count as tier 3.
            if (dropTiers.isEmpty()) {
                boolean pearls = items.contains(Items.f_42584_);
                boolean cobwebs = items.contains(Items.f_41863_);
                dropTiers.add(pearls && cobwebs ? 1 : pearls ? 4 : 3);
            }
            // A break mixing items of two tiers fails here.
            assertEquals(1, dropTiers.size(), "one tier a break: " + items);
            tiers[dropTiers.iterator().next()]++;

            // an armour draw: one or two different pieces of one set
            if (!armour.isEmpty()) {
                // items is a set and armour a list, so equal sizes also rule out the same piece
                // dropping twice and any non-armour item in the same break.
                assertEquals(armour.size(), items.size());
                assertTrue(armour.size() <= 2);
                // getMaterial distinct count 1 means both pieces belong to one set.
                assertEquals(1, armour.stream().map(ArmorItem::getMaterial).distinct().count());
                oneArmourPiece |= armour.size() == 1;
                twoArmourPieces |= armour.size() == 2;
            }
        }
        // Every table item must have dropped at least once over all breaks.
        assertEquals(COUNTS.keySet(), seen);
        assertTrue(oneArmourPiece && twoArmourPieces);
        // The five chances add up to 1.00, from 0.02 very rare up to 0.45 common.
        double[] chances = {0.02D, 0.06D, 0.17D, 0.30D, 0.45D};
        for (int tier = 0; tier < 5; tier++) {
            // Tolerance is absolute: tier 4 passes with 8700 to 9300 of the 20000 breaks (0.435 to
            // 0.465).
            assertEquals(chances[tier], tiers[tier] / (double) BREAKS, 0.015D, TIERS[tier]);
        }
    }

    @Test
    void aPistonPushDropsNothingAndTheBlockStillDropsWhenBroken() {
        ServerLevel level = new ServerLevel();
        // One block along z from POS.
        BlockPos pushed = new BlockPos(3, 4, 6);
        level.setBlock(POS, Lucky_block_helden.LUCKY_BLOCK_YOUTUBE.get().defaultBlockState());
        // The push must create no entity, and the block must still drop its loot when removed at
        // the new spot.
        level.pushBlock(POS, pushed);
        assertTrue(level.getEntities().isEmpty());
        level.removeBlock(pushed);
        assertFalse(level.getEntities().isEmpty());
    }

    @Test
    void nothingDropsOnTheClientSide() {
        Level client = new Level(true);
        // On the client side, removing the block yields no entity at all.
        assertTrue(breakLuckyBlock(client).isEmpty());
        assertTrue(client.getEntities().isEmpty());
    }
}
