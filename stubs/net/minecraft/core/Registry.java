// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public class Registry<T> extends HashMap<ResourceKey<T>, Holder.Reference<T>> {
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
        return Optional.ofNullable(get(key));
    }
}
