/*
 * Registers one creative-mode tab under the "lucky" namespace and fills it with the mod's items. A
 * static DeferredRegister holds the tab definition until register hands it the mod event bus. The
 * tab's builder then receives a literal title, an icon made from the main lucky block item, and a
 * display callback. That callback pushes entries in a fixed order, adding plain items directly and
 * first building ItemStacks for the weapons, tools and bows so that a HideFlags value of 2 can be
 * written to their tag, which hides the attribute modifier lines in their tooltips.
 */
package de.bradero.lucky_block_helden;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state; nothing here is instantiated, and the tab exists only once register has
 * attached the deferred register to the event bus.
 */
public class CreativeTab {
    /**
     * Entries added through this register are queued, not created, until register(IEventBus) runs;
     * the "lucky" namespace gives the tab the id lucky:lucky_block_youtube_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(net.minecraft.core.registries.Registries.f_279569_, "lucky");
    /**
     * The builder runs inside a supplier, so every item lookup below is deferred; the icon
     * supplier and the display callback call get() on item RegistryObjects, which only works once
     * those items have been registered.
     */
    public static final RegistryObject<CreativeModeTab> LUCKY_BLOCK_TAB = CREATIVE_MODE_TABS.register("lucky_block_youtube_tab", () -> CreativeModeTab.builder()
            .m_257941_(net.minecraft.network.chat.Component.m_237113_("Lucky Block Youtube"))
            .m_257737_(() -> new ItemStack(Lucky_block_helden.LUCKY_BLOCK_YOUTUBE_ITEM.get()))


            .m_257501_((parameters, output) -> {
                // The main block item is fetched by id from the item registry instead of through a
                // RegistryObject, so it depends on an item registered exactly as
                // lucky:lucky_block_youtube. Entries appear in the tab in the order they are
                // passed to output, so moving a line reorders the tab.
                output.m_246326_(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_("lucky:lucky_block_youtube")));
                output.m_246326_(LuckyItems.YOUTUBE_LUCKY_SWORD.get());
                output.m_246326_(LuckyItems.YOUTUBE_LUCKY_BOW.get());
                output.m_246326_(LuckyItems.YOUTUBE_LUCKY_POTION.get());
                output.m_246326_(NewItems.BALUISKONTENT.get());
                // A new stack is built on each run of the callback, so the tag written on the next
                // line belongs to this stack alone and is not shared between rebuilds of the tab.
                ItemStack BEAUTYSWORD = new ItemStack(NewItems.BEAUTY_SWORD.get());
                // HideFlags 2 hides the attribute modifier section of the tooltip; the same build,
                // tag and add steps repeat for every stack made with new ItemStack below, while
                // entries passed as bare items get no tag.
                BEAUTYSWORD.m_41784_().m_128405_("HideFlags", 2);
                // This call is given the prepared stack so its tag is kept in the tab entry; the
                // neighbouring calls pass only the item.
                output.m_246342_(BEAUTYSWORD);
                output.m_246326_(NewItems.BEAUTYMATERIAL.get());
                ItemStack BROFIST = new ItemStack(NewItems.BROFIST.get());
                BROFIST.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(BROFIST);
                output.m_246326_(NewItems.BOMBAASTISCH.get());
                output.m_246326_(Throws.EMAYAI.get());
                output.m_246326_(Throws.PETRIG386.get());
                output.m_246326_(Throws.REDHAIR.get());
                output.m_246326_(Throws.SADUZA.get());
                output.m_246326_(Throws.GELDGEIL.get());
                ItemStack GAMING_SWORD = new ItemStack(Throws.GAMING_SWORD.get());
                GAMING_SWORD.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(GAMING_SWORD);
                output.m_246326_(Stuff.GELBEBLUMEN_HELMET.get());
                output.m_246326_(Stuff.GELBEBLUMEN_CHESTPLATE.get());
                output.m_246326_(Stuff.GELBEBLUMEN_LEGGINGS.get());
                output.m_246326_(Stuff.GELBEBLUMEN_BOOTS.get());
                ItemStack GELBPICKAXE = new ItemStack(Stuff.GELBEBLUMEN_PICKAXE.get());
                GELBPICKAXE.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(GELBPICKAXE);
                ItemStack GELBSWORD = new ItemStack(Stuff.GELBEBLUMEN_SWORD.get());
                GELBSWORD.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(GELBSWORD);
                output.m_246326_(Stuff.INTEL_CORE_I7.get());
                output.m_246326_(Stuff.GTX_1080TI.get());
                output.m_246326_(MoreStuff.LAPISBALUI_HELMET.get());
                output.m_246326_(MoreStuff.LAPISBALUI_CHESTPLATE.get());
                output.m_246326_(MoreStuff.LAPISBALUI_LEGGINGS.get());
                output.m_246326_(MoreStuff.LAPISBALUI_BOOTS.get());
                ItemStack LAPISBOW = new ItemStack(MoreStuff.LAPISBALUI_BOW.get());
                LAPISBOW.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(LAPISBOW);
                ItemStack LAPISPICKAXE = new ItemStack(MoreStuff.LAPISBALUI_PICKAXE.get());
                LAPISPICKAXE.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(LAPISPICKAXE);
                output.m_246326_(MoreStuff.LIFESTYLEMATERIAL.get());
                ItemStack MUSIKSENS = new ItemStack(MoreStuff.MUSIK_SENSE.get());
                MUSIKSENS.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(MUSIKSENS);
                ItemStack MESSER = new ItemStack(MoreStuff.TAUSENDGRADHEISSESMESSER.get());
                MESSER.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(MESSER);
                ItemStack TUBESWORD = new ItemStack(Wurstbreistuff.TUBE_SWORD.get());
                TUBESWORD.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(TUBESWORD);
                ItemStack UKULELI = new ItemStack(Wurstbreistuff.UKULELI.get());
                UKULELI.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(UKULELI);
                output.m_246326_(Wurstbreistuff.YOUTUBE_GEM.get());
                output.m_246326_(Wurstbreistuff.YOUTUBEAPPLE.get());
                output.m_246326_(Wurstbreistuff.YOUTUBECHEST.get());
                output.m_246326_(Wurstbreistuff.YOUTUBEHELM.get());
                output.m_246326_(Wurstbreistuff.YOUTUBEHOSE.get());
                output.m_246326_(Wurstbreistuff.YOUTUBESCHUHE.get());
                ItemStack YTGAMING_SWORD = new ItemStack(Wurstbreistuff.YTGAMING_SWORD.get());
                YTGAMING_SWORD.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(YTGAMING_SWORD);
                // FreeLoch, Billo and Lutschbonbong are read the same way as the earlier holders;
                // each RegistryObject referenced here has to be registered, or its get() fails
                // when the tab is filled.
                output.m_246326_(FreeLoch.YT_GAMING_HELMET.get());
                output.m_246326_(FreeLoch.YT_GAMING_CHESTPLATE.get());
                output.m_246326_(FreeLoch.YT_GAMING_LEGGINGS.get());
                output.m_246326_(FreeLoch.YT_GAMING_BOOTS.get());
                ItemStack creepi = new ItemStack(FreeLoch.CREEPYPASTA_SWORD.get());
                creepi.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(creepi);
                output.m_246326_(FreeLoch.BEAUTY_HELMET.get());
                output.m_246326_(FreeLoch.BEAUTY_CHESTPLATE.get());
                output.m_246326_(FreeLoch.BEAUTY_LEGGINGS.get());
                output.m_246326_(FreeLoch.BEAUTY_BOOTS.get());
                ItemStack bow = new ItemStack(Billo.BEAUTY_BOW.get());
                bow.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(bow);
                ItemStack lifbow = new ItemStack(Billo.LIFESTYLE_BOW.get());
                lifbow.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(lifbow);
                output.m_246326_(Billo.LIFESTYLE_HELMET.get());
                output.m_246326_(Billo.LIFESTYLE_CHESTPLATE.get());
                output.m_246326_(Billo.LIFESTYLE_LEGGINGS.get());
                output.m_246326_(Billo.LIFESTYLE_BOOTS.get());
                output.m_246326_(Billo.BILOU_BEAUTY_BEE.get());
                output.m_246326_(Billo.BILOU_CHERRY_BLOSSOM.get());
                output.m_246326_(Billo.BILOU_CHOCOLATE_CUPCAKE.get());
                output.m_246326_(Billo.BILOU_CREAMY_MANDARIN.get());
                output.m_246326_(Billo.BILOU_FIZZY_BERRY.get());
                output.m_246326_(Billo.BILOU_LOVELY_PEACH.get());
                output.m_246326_(Billo.BILOU_TASTY_DONUT.get());
                output.m_246326_(Billo.BILOU_SLUSHY_APPLE.get());
                output.m_246326_(Lutschbonbong.PLAYBUTTON_100K.get());
                output.m_246326_(Lutschbonbong.PLAYBUTTON_1MIO.get());
                output.m_246326_(Lutschbonbong.SELFIESTICK.get());
                ItemStack gamingbow = new ItemStack(Lutschbonbong.GAMING_BOW.get());
                gamingbow.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(gamingbow);
                output.m_246326_(Lutschbonbong.MUSIK_HELMET.get());
                output.m_246326_(Lutschbonbong.MUSIK_CHESTPLATE.get());
                output.m_246326_(Lutschbonbong.MUSIK_LEGGINGS.get());
                output.m_246326_(Lutschbonbong.MUSIK_BOOTS.get());
                output.m_246326_(Lutschbonbong.GAMING_HELMET.get());
                output.m_246326_(Lutschbonbong.GAMING_CHESTPLATE.get());
                output.m_246326_(Lutschbonbong.GAMING_LEGGINGS.get());
                output.m_246326_(Lutschbonbong.GAMING_BOOTS.get());
                ItemStack musikbow = new ItemStack(Lutschbonbong.MUSIK_BOW.get());
                musikbow.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(musikbow);
                // This is the final entry, so an item added after it and before the closing brace
                // shows up last in the tab.
                ItemStack ytgamingbow = new ItemStack(Lutschbonbong.YTGAMING_BOW.get());
                ytgamingbow.m_41784_().m_128405_("HideFlags", 2);
                output.m_246342_(ytgamingbow);


            }).m_257652_());

    /**
     * Must be passed the mod event bus; without this call the deferred register never fires and
     * the tab, with its icon and contents, never appears.
     */
    public static void register(IEventBus modEventBus)
    {
        // Hands the queued tab entry to the bus, where Forge creates it during its registry event.
        CREATIVE_MODE_TABS.register(modEventBus);
    }

}
