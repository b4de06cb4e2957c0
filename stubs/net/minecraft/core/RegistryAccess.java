// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> registry) {
        // In this stub a missing registry is created empty, unlike Minecraft's registryOrThrow,
        // which throws.
        return (Registry<T>) computeIfAbsent(registry, key -> new Registry<>());
    }
}
