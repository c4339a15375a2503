// Stand-in for Forge's FMLJavaModLoadingContext: hands the mod being constructed its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    /** Set by the loader before it constructs a mod. */
    public static void setActive(IEventBus modEventBus) {
        current = new FMLJavaModLoadingContext(modEventBus);
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
