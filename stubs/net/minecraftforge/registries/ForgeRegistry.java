// Stand-in for Forge's ForgeRegistry: one registry of values by id, found by its key; every registry made is
// kept, in the order made.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    /** The registry with the key, made when it is first asked for. */
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<V>((ResourceKey<Registry<V>>) key));
    }

    public static List<IForgeRegistry<?>> all() {
        return new ArrayList<>(REGISTRIES.values());
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    /**
     * This stub accepts registrations at any time, while Forge's registries throw once they are
     * locked after registration.
     */
    @Override
    public void register(ResourceLocation id, V value) {
        if (values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        keys.put(value, id);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // This gives the live key set of the map, while Forge's getKeys gives an unmodifiable set.
        return values.keySet();
    }
}
