// Stand-in for Minecraft 1.20.1's CompoundTag: named values, kept as they are put in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    @Nullable
    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag previous ? previous : null;
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    @Nullable
    public Object get(String key) {
        return values.get(key);
    }

    /** The int under the key, 0 when there is none. */
    public int getInt(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
