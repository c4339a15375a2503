/*
 * Checks what loading the mod registers. Public fields of the mod's holder classes are read by
 * reflection, and each RegistryObject must sit in the "lucky" namespace and resolve; totals are
 * then compared with the item registry. The creative tab is built and checked for name, icon,
 * entry order and each entry's HideFlags. One check posts a LivingHurtEvent straight to the Forge
 * bus to show the damage cap is reached through a bus listener.
 */
package de.bradero.lucky_block_helden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import de.bradero.lucky_block_helden.block.GeneralBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        Helden.load();
    }

    @Test
    void loadingRegistersEveryPartOfTheModUnderLucky() throws Exception {
        List<RegistryObject<?>> objects = new ArrayList<>();
        for (Class<?> type : List.of(Lucky_block_helden.class, NewItems.class, LuckyItems.class, Throws.class, Stuff.class,
                MoreStuff.class, Wurstbreistuff.class, FreeLoch.class, Billo.class, Lutschbonbong.class, CreativeTab.class)) {
            // getFields lists public fields only, including inherited ones; field.get(null) reads
            // them as static fields.
            for (Field field : type.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> object) {
                    objects.add(object);
                    assertEquals("lucky", object.getId().getNamespace());
                    // get() makes each object resolve, so an object that never got registered
                    // fails this test.
                    object.get();
                }
            }
        }
        // 81 objects against 78 items means three registry objects are not items, such as the
        // block and the entity type checked below.
        assertEquals(81, objects.size());
        // Only ids in the "lucky" namespace count, so vanilla items don't affect the total.
        assertEquals(78, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("lucky")).count());

        BlockItem luckyBlockItem = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("lucky:lucky_block_youtube"));
        assertSame(Lucky_block_helden.LUCKY_BLOCK_YOUTUBE.get(), luckyBlockItem.getBlock());
        assertInstanceOf(GeneralBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lucky:lucky_block_youtube")));
        assertSame(Throws.THROWN_LUCKY_ITEM_ENTITY.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("lucky:thrown_lucky_item")));
        // The entity type must create the mod's ThrownLuckyItemEntity, not a plain thrown item.
        assertInstanceOf(Throws.ThrownLuckyItemEntity.class, Throws.THROWN_LUCKY_ITEM_ENTITY.get().create(new ServerLevel()));

        // GeneralBlock's onLivingHurt listens on the Forge bus
        Player player = new Player(new ServerLevel());
        Helden.wear(player, Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(), Wurstbreistuff.YOUTUBEHOSE.get(), Wurstbreistuff.YOUTUBESCHUHE.get());
        // No tick and no hurt call run here: the amount can only change through a bus listener,
        // and 20.0F becomes the YouTube cap of 8.0F as in ArmourTest.
        LivingHurtEvent event = new LivingHurtEvent(player, new DamageSource("generic", null, null), 20.0F);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(8.0F, event.getAmount());
    }

    @Test
    void theCreativeTabListsItsEntriesInCreativeTabsOrder() {
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("lucky:lucky_block_youtube_tab"));
        // The display list is filled by buildContents, so it must run before getDisplayItems.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("Lucky Block Youtube", tab.getDisplayName().getString());
        assertSame(Lucky_block_helden.LUCKY_BLOCK_YOUTUBE_ITEM.get(), tab.getIconItem().m_41720_());

        List<ItemStack> entries = tab.getDisplayItems();
        assertEquals(78, entries.size());
        // 78 distinct items among 78 entries means no item is listed twice and every lucky item
        // appears.
        assertEquals(78, entries.stream().map(ItemStack::m_41720_).distinct().count());
        assertSame(Lucky_block_helden.LUCKY_BLOCK_YOUTUBE_ITEM.get(), entries.get(0).m_41720_());
        assertSame(LuckyItems.YOUTUBE_LUCKY_SWORD.get(), entries.get(1).m_41720_());
        assertSame(Throws.EMAYAI.get(), entries.get(9).m_41720_());
        assertSame(Billo.BILOU_BEAUTY_BEE.get(), entries.get(56).m_41720_());
        // Index 77 is the last of the 78 entries.
        assertSame(Lutschbonbong.YTGAMING_BOW.get(), entries.get(77).m_41720_());

        // weapons, bows and pickaxes carry HideFlags 2, but for the lucky sword and bow that the tab adds plainly
        Set<Item> plain = Set.of(LuckyItems.YOUTUBE_LUCKY_SWORD.get(), LuckyItems.YOUTUBE_LUCKY_BOW.get());
        for (ItemStack entry : entries) {
            Item item = entry.m_41720_();
            boolean weapon = item instanceof SwordItem || item instanceof BowItem || item instanceof PickaxeItem;
            // -1 stands for a stack with no tag; a tag lacking HideFlags makes getInt return 0,
            // which fails both expected values.
            int hideFlags = entry.getTag() == null ? -1 : entry.getTag().getInt("HideFlags");
            assertEquals(weapon && !plain.contains(item) ? 2 : -1, hideFlags, ForgeRegistries.ITEMS.getKey(item).toString());
        }
    }
}
