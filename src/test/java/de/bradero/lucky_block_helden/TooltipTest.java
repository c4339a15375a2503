/*
 * Checks item presentation: display names, tooltip lines with their colour and italics, the
 * HideFlags each stack ends up with, which items glint, and the lucky bow's pulling and pull
 * properties. tooltip calls the item's m_7373_ with a null level into a fresh list, and the flags
 * test calls it only for what it does to the stack before reading HideFlags. assertLine checks
 * text, colour and non-italic style together, with the text as failure message. The bow test draws
 * and releases a bow on a real player and reads both properties at each stage.
 */
package de.bradero.lucky_block_helden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest {
    @BeforeAll
    static void load() throws Exception {
        Helden.load();
    }

    /**
     * Lines come back in the order the item adds them; TooltipFlag.NORMAL is the non-advanced
     * view.
     */
    private static List<Component> tooltip(Item item, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines;
    }

    /**
     * A null colour means the component sets no colour of its own; italic must be off in every
     * case.
     */
    private static void assertLine(String text, ChatFormatting colour, Component line) {
        assertEquals(text, line.getString());
        assertEquals(colour, line.getStyle().getColor(), text);
        assertFalse(line.getStyle().isItalic(), text);
    }

    @Test
    void itemsShowTheirNamesAndTooltips() {
        // Map.ofEntries takes any number of entries, unlike Map.of's ten.
        Map<Item, String> names = Map.ofEntries(
                Map.entry(Lucky_block_helden.LUCKY_BLOCK_YOUTUBE_ITEM.get(), "Lucky Block Youtube"),
                Map.entry(NewItems.BALUISKONTENT.get(), "Balui's Kontent"),
                Map.entry(LuckyItems.YOUTUBE_LUCKY_POTION.get(), "YouTube Lucky Potion"),
                Map.entry(Throws.GELDGEIL.get(), "Bibi's Abzocke zum Werfen!"),
                Map.entry(Stuff.GTX_1080TI.get(), "GTX 1080 ti"),
                Map.entry(MoreStuff.TAUSENDGRADHEISSESMESSER.get(), "Tausendgradheissesmesser"),
                Map.entry(Wurstbreistuff.YOUTUBESCHUHE.get(), "YouTube Schuhe"),
                Map.entry(FreeLoch.YT_GAMING_HELMET.get(), "YoutubeGamingHelmet"),
                Map.entry(Billo.BILOU_SLUSHY_APPLE.get(), "Bilou Slushy Apple"),
                Map.entry(Lutschbonbong.PLAYBUTTON_1MIO.get(), "1Mio YouTube PlayButton"));
        // Each name is read from a fresh stack of one.
        names.forEach((item, name) -> assertEquals(name, item.m_7626_(new ItemStack(item)).getString()));

        List<Component> lucky = tooltip(LuckyItems.YOUTUBE_LUCKY_SWORD.get(), new ItemStack(LuckyItems.YOUTUBE_LUCKY_SWORD.get()));
        assertEquals(3, lucky.size());
        // getString joins the siblings' text, so "Luck: 0" includes the gold "0" checked next.
        assertLine("Luck: 0", ChatFormatting.GRAY, lucky.get(0));
        assertLine("0", ChatFormatting.GOLD, lucky.get(0).getSiblings().get(0));
        // An empty grey-less line separates the luck line from the damage line.
        assertLine("", null, lucky.get(1));
        assertLine("+6 Attack Damage", ChatFormatting.BLUE, lucky.get(2));
    }

    @Test
    void tooltipLinesAreColouredAndNotItalicAsWritten() {
        // Index 1 is the second line; spacing such as "+ 5" must match exactly.
        assertLine("+20 Attack Damage", ChatFormatting.BLUE, tooltip(NewItems.BROFIST.get(), new ItemStack(NewItems.BROFIST.get())).get(1));
        assertLine("+ 5 Attack Damage", ChatFormatting.BLUE, tooltip(Stuff.GELBEBLUMEN_PICKAXE.get(), new ItemStack(Stuff.GELBEBLUMEN_PICKAXE.get())).get(1));
        assertLine("+14022005 Attack Damage", ChatFormatting.BLUE, tooltip(Wurstbreistuff.TUBE_SWORD.get(), new ItemStack(Wurstbreistuff.TUBE_SWORD.get())).get(1));
        assertLine("+ 1 Draw Time", ChatFormatting.BLUE, tooltip(Billo.LIFESTYLE_BOW.get(), new ItemStack(Billo.LIFESTYLE_BOW.get())).get(1));
        assertLine("+ 0.1s Draw Time", ChatFormatting.BLUE, tooltip(Lutschbonbong.YTGAMING_BOW.get(), new ItemStack(Lutschbonbong.YTGAMING_BOW.get())).get(1));
        // For the lucky bow the luck line is the first line.
        assertLine("Luck: 0", ChatFormatting.GRAY, tooltip(LuckyItems.YOUTUBE_LUCKY_BOW.get(), new ItemStack(LuckyItems.YOUTUBE_LUCKY_BOW.get())).get(0));

        // MoreStuff's line is built of parts, each blue and not italic
        Component sense = tooltip(MoreStuff.MUSIK_SENSE.get(), new ItemStack(MoreStuff.MUSIK_SENSE.get())).get(1);
        // The parent has no colour, and its text is the three blue parts joined.
        assertLine("+ 473 Attack Damage", null, sense);
        assertEquals(3, sense.getSiblings().size());
        sense.getSiblings().forEach(part -> assertLine(part.getString(), ChatFormatting.BLUE, part));

        // A throwable head adds no tooltip lines.
        assertTrue(tooltip(Throws.EMAYAI.get(), new ItemStack(Throws.EMAYAI.get())).isEmpty());
    }

    @Test
    void eachKindOfItemSetsItsHideFlagsAndOnlyLuckyItemsAndTheAppleGlint() {
        // These items get 127, all seven low bits set; weapons get 2, only the second bit.
        Set<Item> hideAll = Set.of(Wurstbreistuff.YOUTUBE_GEM.get(), Wurstbreistuff.YOUTUBEAPPLE.get(), Lutschbonbong.PLAYBUTTON_100K.get(),
                Lutschbonbong.PLAYBUTTON_1MIO.get(), Lutschbonbong.SELFIESTICK.get(), Billo.BILOU_BEAUTY_BEE.get(), Billo.BILOU_CHERRY_BLOSSOM.get(),
                Billo.BILOU_CHOCOLATE_CUPCAKE.get(), Billo.BILOU_CREAMY_MANDARIN.get(), Billo.BILOU_FIZZY_BERRY.get(), Billo.BILOU_LOVELY_PEACH.get(),
                Billo.BILOU_TASTY_DONUT.get(), Billo.BILOU_SLUSHY_APPLE.get());
        Set<Item> glint = Set.of(LuckyItems.YOUTUBE_LUCKY_SWORD.get(), LuckyItems.YOUTUBE_LUCKY_BOW.get(), LuckyItems.YOUTUBE_LUCKY_POTION.get(), Wurstbreistuff.YOUTUBEAPPLE.get());
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (!id.getNamespace().equals("lucky")) {
                continue;
            }
            Item item = ForgeRegistries.ITEMS.getValue(id);
            ItemStack stack = new ItemStack(item);
            tooltip(item, stack);
            // Armour or a hideAll item gives 127; a sword, pickaxe or bow other than the lucky bow
            // gives 2; anything else must have no tag. Here the lucky sword gets 2, while its
            // creative tab entry stays plain; only the lucky bow stays at -1.
            int expected = item instanceof ArmorItem || hideAll.contains(item) ? 127
                    : (item instanceof SwordItem || item instanceof PickaxeItem || item instanceof BowItem) && item != LuckyItems.YOUTUBE_LUCKY_BOW.get() ? 2 : -1;
            assertEquals(expected, stack.getTag() == null ? -1 : stack.getTag().getInt("HideFlags"), id.toString());
            // Glint is read from the same stack after the tooltip call.
            assertEquals(glint.contains(item), item.m_5812_(stack), id.toString());
        }
    }

    @Test
    void theLuckyBowReportsItsDrawToTheClient() {
        Item bow = LuckyItems.YOUTUBE_LUCKY_BOW.get();
        ClampedItemPropertyFunction pulling = ItemProperties.getProperty(bow, new ResourceLocation("pulling"));
        ClampedItemPropertyFunction pull = ItemProperties.getProperty(bow, new ResourceLocation("pull"));
        ServerLevel level = new ServerLevel();
        Player archer = Helden.player(level, 0, 0);
        ItemStack drawn = new ItemStack(bow);
        ItemStack other = new ItemStack(bow);
        archer.setItemSlot(EquipmentSlot.MAINHAND, drawn);
        // Before any use, pulling reads 0.
        assertEquals(0.0F, pulling.call(drawn, level, archer, 0));

        archer.startUsingItem(InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 5; tick++) {
            archer.tick();
        }
        // After five ticks of drawing, pulling reads 1.0 and pull 0.25, a quarter of a full draw.
        assertEquals(1.0F, pulling.call(drawn, level, archer, 0));
        assertEquals(0.25F, pull.call(drawn, level, archer, 0));
        // Another stack of the same bow reads 0 for both, so the values follow the stack in use,
        // not the item.
        assertEquals(0.0F, pulling.call(other, level, archer, 0));
        assertEquals(0.0F, pull.call(other, level, archer, 0));
        for (int tick = 0; tick < 25; tick++) {
            archer.tick();
        }
        // After thirty ticks in all, pull reads 1.0.
        assertEquals(1.0F, pull.call(drawn, level, archer, 0));
        // With no entity both properties read 0.
        assertEquals(0.0F, pulling.call(drawn, level, null, 0));
        assertEquals(0.0F, pull.call(drawn, level, null, 0));

        archer.stopUsingItem();
        // Once the player stops using the bow, pulling drops back to 0.
        assertEquals(0.0F, pulling.call(drawn, level, archer, 0));
        // Another of the mod's bows has no "pull" property registered.
        assertNull(ItemProperties.getProperty(MoreStuff.LAPISBALUI_BOW.get(), new ResourceLocation("pull")));
    }
}
