/*
 * Sets up the mod. It declares its own item and block registers under the "lucky" namespace,
 * holding one block and its block item. Its constructor attaches these registers, and every other
 * class's register, to the mod event bus. Attaching has to happen here, before the registry events
 * fire, or the suppliers never run.
 */
package de.bradero.lucky_block_helden;

import de.bradero.lucky_block_helden.block.GeneralBlock;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Lucky_block_helden.MOD_ID)
public class Lucky_block_helden {
    public static final String MOD_ID = "lucky_block_helden";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lucky");

    // Block and Item: All under Lucky
    public static final RegistryObject<Block> LUCKY_BLOCK_YOUTUBE = BLOCKS.register("lucky_block_youtube", GeneralBlock::new);

    /**
     * LUCKY_BLOCK_YOUTUBE.get() is called inside the supplier rather than at class load, because
     * the block exists only after the block registry event has run. The item and the block share
     * the name lucky_block_youtube in separate registries.
     */
    public static final RegistryObject<Item> LUCKY_BLOCK_YOUTUBE_ITEM = ITEMS.register("lucky_block_youtube", () -> new BlockItem(LUCKY_BLOCK_YOUTUBE.get(), new Item.Properties()) {
        @Override
        public Component m_7626_(ItemStack pStack) {
            return Component.m_237113_("Lucky Block Youtube");
        }
    });


    public Lucky_block_helden() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // FreeLoch and LuckyItems also offer register(IEventBus) helpers that make the same call,
        // so each register must be attached in only one of the two ways.
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);

        CreativeTab.register(modEventBus);
        NewItems.ITEMS.register(modEventBus);
        LuckyItems.ITEMS.register(modEventBus);
        Throws.register(modEventBus);
        Stuff.ITEMS.register(modEventBus);
        MoreStuff.ITEMS.register(modEventBus);
        Craftbar.register(modEventBus);


        Wurstbreistuff.ITEMS.register(modEventBus);
        FreeLoch.ITEMS.register(modEventBus);
        Billo.ITEMS.register(modEventBus);
        Lutschbonbong.ITEMS.register(modEventBus);

    }

}
