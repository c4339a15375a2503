// Stand-in for Forge's mod loading (FML): finds each mod that a META-INF/mods.toml names, gives it a mod event bus,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes on the bus and for the dist that they
// name, then fires the registry events (blocks, items, entity types, then the rest) and, on a client, the
// renderer registration.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /**
     * Forge parses mods.toml as TOML, while this pattern matches every modId = "..." text, so
     * dependency entries, whose key is also modId, get an id and a mod bus here too.
     */
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    private ModLoader() {
    }

    /** Loads every mod on the class path as the game does on the dist; answers the mod ids loaded. */
    public static List<String> load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        List<String> modIds = new ArrayList<>();
        List<IEventBus> modBuses = new ArrayList<>();
        Enumeration<URL> descriptors = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (descriptors.hasMoreElements()) {
            URL descriptor = descriptors.nextElement();
            String toml;
            try (InputStream in = descriptor.openStream()) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<Class<?>> classes = classesUnder(Path.of(descriptor.toURI()).getParent().getParent());
            Matcher modId = MOD_ID.matcher(toml);
            while (modId.find()) {
                modIds.add(modId.group(1));
                modBuses.add(construct(modId.group(1), classes, dist));
            }
        }

        List<IForgeRegistry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES));
        for (IForgeRegistry<?> registry : ForgeRegistry.all()) {
            if (!order.contains(registry)) {
                order.add(registry);
            }
        }
        // Forge also fires lifecycle events such as FMLCommonSetupEvent and FMLClientSetupEvent,
        // while this stub posts only a RegisterEvent for each registry to every mod bus in turn,
        // and RegisterRenderers on a client.
        for (IForgeRegistry<?> registry : order) {
            modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        if (dist.isClient()) {
            modBuses.forEach(bus -> bus.post(new EntityRenderersEvent.RegisterRenderers()));
        }
        return modIds;
    }

    private static IEventBus construct(String modId, List<Class<?>> classes, Dist dist) throws Exception {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.setActive(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        return modBus;
    }

    private static List<Class<?>> classesUnder(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
