/*
 * A block whose m_6810_ override drops random loot at its own centre, plus two static Forge event
 * handlers that act on armour from the same item registries. One shared RANDOM draw picks one of
 * five tiers (2%, 6%, 17%, 30%, 45%), then a second draw inside that tier picks one entry. Every
 * drop goes through spawnItem, and armour entries go through spawnZufaelligeRuestungsTeile for one
 * or two distinct pieces of a set. The class-level EventBusSubscriber annotation lets Forge find
 * the static @SubscribeEvent methods without an instance: one resets the player's ability flags
 * when YouTube boots come off, and one caps incoming damage for full armour sets.
 */
package de.bradero.lucky_block_helden.block;

import de.bradero.lucky_block_helden.Billo;
import de.bradero.lucky_block_helden.FreeLoch;
import de.bradero.lucky_block_helden.LuckyItems;
import de.bradero.lucky_block_helden.Lucky_block_helden;
import de.bradero.lucky_block_helden.Lutschbonbong;
import de.bradero.lucky_block_helden.MoreStuff;
import de.bradero.lucky_block_helden.NewItems;
import de.bradero.lucky_block_helden.Stuff;
import de.bradero.lucky_block_helden.Throws;
import de.bradero.lucky_block_helden.Wurstbreistuff;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Lucky_block_helden.MOD_ID)
public class GeneralBlock extends Block {

    /**
     * A single unseeded generator shared by every instance of this block and by the helpers, so
     * results do not depend on the level or the position.
     */
    private static final Random RANDOM = new Random();

    public GeneralBlock() {
        // Both numeric arguments get the same value, 0.3F.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283757_)
                .m_60913_(0.3F, 0.3F)
                .m_60918_(SoundType.f_56742_));
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Loot is only rolled when level.m_5776_() is false and isMoving is false; otherwise only
        // the super call at the end runs.
        if (!level.m_5776_() && !isMoving) {

            // The +0.5 offsets put drops at the block's centre, e.g. pos (10, 64, -3) gives (10.5,
            // 64.5, -2.5).
            double x = pos.m_123341_() + 0.5D;
            double y = pos.m_123342_() + 0.5D;
            double z = pos.m_123343_() + 0.5D;

            // A value in [0, 1) compared against cumulative thresholds: below 0.02 is 2%, 0.02 to
            // 0.08 is 6%, 0.08 to 0.25 is 17%, 0.25 to 0.55 is 30%, and the rest is 45%.
            double roll = RANDOM.nextDouble();

            if (roll < 0.02D) { // Sehr selten, Deine Wurst-Sachen
                // A fair coin: either the tube sword alone, or two vanilla stacks (1 and 2 items)
                // dropped together.
                if (RANDOM.nextBoolean()) {
                    spawnItem(level, x, y, z, new ItemStack(Wurstbreistuff.TUBE_SWORD.get()));
                } else {
                    spawnItem(level, x, y, z, new ItemStack(Items.f_42747_, 1));
                    spawnItem(level, x, y, z, new ItemStack(Items.f_42437_, 2));
                }
            } else if (roll < 0.08D) { // Selten, wertvolle Items

                // nextInt(9) yields 0 to 8; cases 0 to 7 are listed, so default handles only 8,
                // and each entry has 6% / 9 ≈ 0.67% overall.
                int rareRoll = RANDOM.nextInt(9);
                switch (rareRoll) {
                    case 0:
                        spawnItem(level, x, y, z, new ItemStack(MoreStuff.MUSIK_SENSE.get()));
                        break;
                    case 1:
                        spawnItem(level, x, y, z, new ItemStack(Wurstbreistuff.YTGAMING_SWORD.get()));
                        break;
                    case 2:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.PLAYBUTTON_1MIO.get()));
                        break;
                    case 3:
                        // Count is 1 or 2.
                        spawnItem(level, x, y, z, new ItemStack(Wurstbreistuff.YOUTUBEAPPLE.get(), RANDOM.nextInt(2) + 1));
                        break;
                    case 4: // YouTube Rüstung
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(),
                                Wurstbreistuff.YOUTUBEHOSE.get(), Wurstbreistuff.YOUTUBESCHUHE.get());
                        break;
                    case 5:
                        spawnItem(level, x, y, z, new ItemStack(Throws.GAMING_SWORD.get()));
                        break;
                    case 6:
                        spawnItem(level, x, y, z, new ItemStack(NewItems.BEAUTY_SWORD.get()));
                        break;
                    case 7:
                        spawnItem(level, x, y, z, new ItemStack(Stuff.GELBEBLUMEN_SWORD.get()));
                        break;
                    default:
                        // Count is 4 to 7, and the second stack has 2 to 4; both drop together as
                        // one outcome.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42584_, RANDOM.nextInt(4) + 4));
                        spawnItem(level, x, y, z, new ItemStack(Items.f_41863_, RANDOM.nextInt(3) + 2));
                        break;
                }
            } else if (roll < 0.25D) { // Medium, coole Sachen


                // nextInt(14) yields 0 to 13; cases 0 to 12 are listed and default takes 13, so
                // each entry gets 17% / 14 ≈ 1.2%.
                int mediumRoll = RANDOM.nextInt(14);
                switch (mediumRoll) {
                    case 0: // YT Gaming Rüstungen
                        // Each armour case drops one piece, or with 25% chance two different
                        // pieces, never the full set at once.
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                FreeLoch.YT_GAMING_HELMET.get(), FreeLoch.YT_GAMING_CHESTPLATE.get(),
                                FreeLoch.YT_GAMING_LEGGINGS.get(), FreeLoch.YT_GAMING_BOOTS.get());
                        break;
                    case 1: // Beauty Rüstungen
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                FreeLoch.BEAUTY_HELMET.get(), FreeLoch.BEAUTY_CHESTPLATE.get(),
                                FreeLoch.BEAUTY_LEGGINGS.get(), FreeLoch.BEAUTY_BOOTS.get());
                        break;
                    case 2: // Billo Rüstungen
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                Billo.LIFESTYLE_HELMET.get(), Billo.LIFESTYLE_CHESTPLATE.get(),
                                Billo.LIFESTYLE_LEGGINGS.get(), Billo.LIFESTYLE_BOOTS.get());
                        break;
                    case 3: // Gaming Rüstungen
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                Lutschbonbong.GAMING_HELMET.get(), Lutschbonbong.GAMING_CHESTPLATE.get(), Lutschbonbong.GAMING_LEGGINGS.get(), Lutschbonbong.GAMING_BOOTS.get());
                        break;
                    case 4: // Musik Rüstungen
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                Lutschbonbong.MUSIK_HELMET.get(), Lutschbonbong.MUSIK_CHESTPLATE.get(), Lutschbonbong.MUSIK_LEGGINGS.get(), Lutschbonbong.MUSIK_BOOTS.get());
                        break;
                    case 5:
                        spawnItem(level, x, y, z, new ItemStack(Wurstbreistuff.UKULELI.get()));
                        break;
                    case 6:
                        spawnItem(level, x, y, z, new ItemStack(FreeLoch.CREEPYPASTA_SWORD.get()));
                        break;
                    case 7:
                        spawnItem(level, x, y, z, new ItemStack(MoreStuff.TAUSENDGRADHEISSESMESSER.get()));
                        break;
                    case 8:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.PLAYBUTTON_100K.get()));
                        break;
                    case 9:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.YTGAMING_BOW.get()));
                        break;
                    case 10:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.MUSIK_BOW.get()));
                        break;
                    case 11:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.GAMING_BOW.get()));
                        break;
                    case 12: // Ein paar wertvolle Ressourcen
                        // Count 2 to 4.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42436_, RANDOM.nextInt(3) + 2));
                        break;
                    default:
                        // Count 4 to 9, from nextInt(6) giving 0 to 5 plus 4.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_41999_, RANDOM.nextInt(6) + 4));
                        break;
                }
            } else if (roll < 0.55D) { // Normal, Werkzeuge und Waffen

                // nextInt(13) yields 0 to 12; cases 0 to 11 are listed and default takes 12, so
                // each entry gets 30% / 13 ≈ 2.3%.
                int normalRoll = RANDOM.nextInt(13);
                switch (normalRoll) {
                    case 0: // Normale Rüstungen
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                Stuff.GELBEBLUMEN_HELMET.get(), Stuff.GELBEBLUMEN_CHESTPLATE.get(),
                                Stuff.GELBEBLUMEN_LEGGINGS.get(), Stuff.GELBEBLUMEN_BOOTS.get());
                        break;
                    case 1:
                        spawnZufaelligeRuestungsTeile(level, x, y, z,
                                MoreStuff.LAPISBALUI_HELMET.get(), MoreStuff.LAPISBALUI_CHESTPLATE.get(),
                                MoreStuff.LAPISBALUI_LEGGINGS.get(), MoreStuff.LAPISBALUI_BOOTS.get());
                        break;
                    case 2:
                        spawnItem(level, x, y, z, new ItemStack(Billo.BEAUTY_BOW.get()));
                        break;
                    case 3:
                        spawnItem(level, x, y, z, new ItemStack(Billo.LIFESTYLE_BOW.get()));
                        break;
                    case 4:
                        spawnItem(level, x, y, z, new ItemStack(MoreStuff.LAPISBALUI_BOW.get()));
                        break;
                    case 5: // Normale Spitzhacken
                        spawnItem(level, x, y, z, new ItemStack(Stuff.GELBEBLUMEN_PICKAXE.get()));
                        break;
                    case 6:
                        spawnItem(level, x, y, z, new ItemStack(MoreStuff.LAPISBALUI_PICKAXE.get()));
                        break;
                    case 7:
                        spawnItem(level, x, y, z, new ItemStack(LuckyItems.YOUTUBE_LUCKY_SWORD.get()));
                        break;
                    case 8:
                        spawnItem(level, x, y, z, new ItemStack(LuckyItems.YOUTUBE_LUCKY_BOW.get()));
                        break;
                    case 9: // YouTube Tränke
                        // Count 1 or 2.
                        spawnItem(level, x, y, z, new ItemStack(LuckyItems.YOUTUBE_LUCKY_POTION.get(), RANDOM.nextInt(2) + 1));
                        break;
                    case 10:
                        spawnItem(level, x, y, z, new ItemStack(NewItems.BROFIST.get()));
                        break;
                    case 11:
                        // Count 16 to 31.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42612_, RANDOM.nextInt(16) + 16));
                        break;
                    default:
                        // Count 1 or 2.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_41863_, RANDOM.nextInt(2) + 1));
                        break;
                }
            } else { // COMMON (45% Chance)

                // nextInt(17) yields 0 to 16; cases 0 to 15 are listed and default takes 16, so
                // each entry gets 45% / 17 ≈ 2.6%.
                int commonRoll = RANDOM.nextInt(17);
                switch (commonRoll) {
                    case 0:
                        spawnItem(level, x, y, z, new ItemStack(NewItems.BALUISKONTENT.get(), RANDOM.nextInt(3) + 1));
                        break;
                    case 1:
                        // Count 2 to 7.
                        spawnItem(level, x, y, z, new ItemStack(NewItems.BEAUTYMATERIAL.get(), RANDOM.nextInt(6) + 2));
                        break;
                    case 2:
                        spawnItem(level, x, y, z, new ItemStack(NewItems.BOMBAASTISCH.get(), RANDOM.nextInt(4) + 1));
                        break;
                    case 3: // PC Teile
                        // PC parts always drop as a single item.
                        spawnItem(level, x, y, z, new ItemStack(Stuff.INTEL_CORE_I7.get(), 1));
                        break;
                    case 4:
                        spawnItem(level, x, y, z, new ItemStack(Stuff.GTX_1080TI.get(), 1));
                        break;
                    case 5:
                        spawnItem(level, x, y, z, new ItemStack(MoreStuff.LIFESTYLEMATERIAL.get(), RANDOM.nextInt(6) + 2));
                        break;
                    case 6:
                        spawnItem(level, x, y, z, new ItemStack(Wurstbreistuff.YOUTUBE_GEM.get(), RANDOM.nextInt(4) + 1));
                        break;
                    case 7:
                        spawnItem(level, x, y, z, new ItemStack(Lutschbonbong.SELFIESTICK.get()));
                        break;
                    case 8:
                        spawnItem(level, x, y, z, new ItemStack(Throws.EMAYAI.get(), RANDOM.nextInt(4) + 1));
                        break;
                    case 9:
                        spawnItem(level, x, y, z, new ItemStack(Throws.PETRIG386.get(), RANDOM.nextInt(4) + 1));
                        break;
                    case 10:
                        spawnItem(level, x, y, z, new ItemStack(Throws.GELDGEIL.get(), RANDOM.nextInt(4) + 1));
                        break;
                    case 11: // Resourcen-Sammlung
                        // Count 2 to 5.
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42518_, RANDOM.nextInt(4) + 2));
                        break;
                    case 12:
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42584_, RANDOM.nextInt(2) + 1));
                        break;
                    case 13:
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42416_, RANDOM.nextInt(4) + 2));
                        break;
                    case 14:
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42417_, RANDOM.nextInt(4) + 2));
                        break;
                    case 15:
                        spawnItem(level, x, y, z, new ItemStack(Items.f_42415_, RANDOM.nextInt(2) + 1));
                        break;
                    default: // Bilou Schaum
                        // The 1/17 default splits again eight ways through getRandomBilouSchaum,
                        // so each flavour has about 0.33% overall.
                        Item randomBilou = getRandomBilouSchaum();
                        spawnItem(level, x, y, z, new ItemStack(randomBilou, RANDOM.nextInt(2) + 1));
                        break;
                }
            }
        }
        // Runs on every call, including the client side and moving cases that skip the loot, so
        // base behaviour is never bypassed.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * Every drop goes through here; the entity is configured with m_32060_ before level.m_7967_
     * adds it, so the setting applies from the start.
     */
    private void spawnItem(Level level, double x, double y, double z, ItemStack stack) {
        // Multiple stacks from one roll all start at the same centre coordinates.
        ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack);
        itemEntity.m_32060_();
        level.m_7967_(itemEntity);
    }

    /**
     * The four arguments form a pool indexed 0 to 3, so the argument order decides which index
     * maps to which slot.
     */
    private void spawnZufaelligeRuestungsTeile(Level level, double x, double y, double z, Item helm, Item chest, Item legs, Item boots) {
        Item[] pool = {helm, chest, legs, boots};
        // A separate draw from the loot roll: 25% for two pieces, 75% for one.
        int anzahl = RANDOM.nextDouble() < 0.25D ? 2 : 1; // 25% Chance für 2 Dinge
        int index1 = RANDOM.nextInt(4);
        spawnItem(level, x, y, z, new ItemStack(pool[index1]));

        if (anzahl == 2) {
            int index2 = RANDOM.nextInt(4);
            // Rejection loop that redraws until the second index differs from the first; each draw
            // succeeds with 3/4, so it takes about 4/3 draws on average and ends because the pool
            // has four slots.
            while (index2 == index1) { // Sicherstellen dass es zwei verschiedene Items sind
                index2 = RANDOM.nextInt(4);
            }
            spawnItem(level, x, y, z, new ItemStack(pool[index2]));
        }
    }

    /**
     * nextInt(8) yields 0 to 7; cases 0 to 6 are listed and default covers 7, so each of the eight
     * items has an equal 1/8 chance.
     */
    private Item getRandomBilouSchaum() {
        switch (RANDOM.nextInt(8)) {
            case 0:
                return Billo.BILOU_BEAUTY_BEE.get();
            case 1:
                return Billo.BILOU_CHERRY_BLOSSOM.get();
            case 2:
                return Billo.BILOU_CHOCOLATE_CUPCAKE.get();
            case 3:
                return Billo.BILOU_CREAMY_MANDARIN.get();
            case 4:
                return Billo.BILOU_FIZZY_BERRY.get();
            case 5:
                return Billo.BILOU_LOVELY_PEACH.get();
            case 6:
                return Billo.BILOU_TASTY_DONUT.get();
            default:
                return Billo.BILOU_SLUSHY_APPLE.get();
        }
    }

    // YouTube Schuhe ausgezogen: Fliegen wieder wegnehmen, außer im Kreativmodus
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Fires only on a change away from YOUTUBESCHUHE in the feet slot: the old item must be
        // the boots and the new one must not be, so swapping in another pair of the same boots
        // leaves the flags alone. Players with the f_35937_ flag set are skipped.
        if (event.getEntity() instanceof Player player && event.getSlot() == EquipmentSlot.FEET
                && event.getFrom().m_41720_() == Wurstbreistuff.YOUTUBESCHUHE.get() && event.getTo().m_41720_() != Wurstbreistuff.YOUTUBESCHUHE.get()
                && !player.m_150110_().f_35937_) {
            // Both ability flags are cleared before m_6885_ is called, so that call sees the
            // already changed values.
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }
    }

    // RÜSTUNGS BASH SCHUTZ
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only players are checked; other entities take damage unchanged.
        if (event.getEntity() instanceof Player player) {
            // All four slots are read once, and each set check below compares them by item
            // identity, so one missing or different piece means no cap.
            Item helm = player.m_6844_(EquipmentSlot.HEAD).m_41720_();
            Item chest = player.m_6844_(EquipmentSlot.CHEST).m_41720_();
            Item legs = player.m_6844_(EquipmentSlot.LEGS).m_41720_();
            Item boots = player.m_6844_(EquipmentSlot.FEET).m_41720_();

            // YouTube Rüstung trägt: Max 4 Herzen Schaden pro Schlag (8.0f)
            if (helm == Wurstbreistuff.YOUTUBEHELM.get() && chest == Wurstbreistuff.YOUTUBECHEST.get() &&
                    legs == Wurstbreistuff.YOUTUBEHOSE.get() && boots == Wurstbreistuff.YOUTUBESCHUHE.get()) {
                // Only lowers the amount: e.g. 15.0f becomes 8.0f, while 5.0f stays 5.0f.
                if (event.getAmount() > 8.0f) event.setAmount(8.0f);

            }
            // YT Gaming Rüstung trägt: Max 5 Herzen (10.0f)
            else if (helm == FreeLoch.YT_GAMING_HELMET.get() && chest == FreeLoch.YT_GAMING_CHESTPLATE.get() &&
                    legs == FreeLoch.YT_GAMING_LEGGINGS.get() && boots == FreeLoch.YT_GAMING_BOOTS.get()) {
                if (event.getAmount() > 10.0f) event.setAmount(10.0f);
            }
            // Lutschbonbon Rüstungen trägt: Max 6 Herzen (12.0f)
            else if ((helm == Lutschbonbong.MUSIK_HELMET.get() && chest == Lutschbonbong.MUSIK_CHESTPLATE.get() &&
                    legs == Lutschbonbong.MUSIK_LEGGINGS.get() && boots == Lutschbonbong.MUSIK_BOOTS.get()) ||
                    (helm == Lutschbonbong.GAMING_HELMET.get() && chest == Lutschbonbong.GAMING_CHESTPLATE.get() &&
                            legs == Lutschbonbong.GAMING_LEGGINGS.get() && boots == Lutschbonbong.GAMING_BOOTS.get())) {
                // For example 20.0f becomes 12.0f.
                if (event.getAmount() > 12.0f) event.setAmount(12.0f);
            }
        }
    }
}
