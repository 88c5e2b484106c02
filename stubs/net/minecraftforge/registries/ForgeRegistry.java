// Stand-in for a Forge registry: entries by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    /** The entry under this id, or null when none is registered. */
    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    void register(ResourceLocation id, T value) {
        entries.put(id, value);
    }
}
