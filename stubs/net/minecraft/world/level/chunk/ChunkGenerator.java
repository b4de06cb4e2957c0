// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.function.Function;

import net.minecraft.world.level.biome.BiomeSource;

public abstract class ChunkGenerator {
    private final BiomeSource biomeSource;

    /**
     * In this stub the settings function is dropped, unlike Minecraft's ChunkGenerator, which
     * keeps it.
     */
    public ChunkGenerator(BiomeSource biomeSource, Function<?, ?> generationSettings) {
        this.biomeSource = biomeSource;
    }

    public BiomeSource m_62218_() {
        return biomeSource;
    }
}
