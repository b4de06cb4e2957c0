// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;

public class Structure {
    private final HolderSet<Biome> biomes;
    private final int size;

    public Structure(HolderSet<Biome> biomes, int size) {
        this.biomes = biomes;
        this.size = size;
    }

    public HolderSet<Biome> m_226559_() {
        return biomes;
    }

    /** A size x size start at the chunk's corner, invalid where that biome fails. */
    public StructureStart m_226596_(Object registryAccess, Object generator, BiomeSource biomeSource,
        Object randomState, Object templateManager, long seed, ChunkPos pos, int references, Object level,
        Predicate<Holder<Biome>> validBiome)
    {
        BlockPos min = pos.m_45615_();
        // In this stub the start is one flat box at the chunk corner with no pieces, unlike
        // Minecraft's generate, which builds the structure's pieces.
        BoundingBox box = new BoundingBox(min.x(), 0, min.z(), min.x() + size - 1, 0, min.z() + size - 1);
        return new StructureStart(validBiome.test(biomeSource.biomeAt(min)), box, new ArrayList<>());
    }
}
