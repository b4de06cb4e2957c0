// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;

public abstract class ChunkGenerator {
    private final BiomeSource biomeSource;

    public ChunkGenerator(BiomeSource biomeSource, Function<Holder<Biome>, ?> generationSettings) {
        this.biomeSource = biomeSource;
    }

    public BiomeSource m_62218_() {
        return biomeSource;
    }
}
