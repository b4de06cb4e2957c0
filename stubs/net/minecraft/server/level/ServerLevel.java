// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public record ServerLevel(long m_7328_, BiomeSource biomeSource, RandomSource m_213780_, RegistryAccess m_9598_,
    Map<List<Integer>, ChunkAccess> chunks) implements WorldGenLevel
{
    public ServerLevel(long seed, BiomeSource biomeSource, RandomSource random) {
        this(seed, biomeSource, random, new RegistryAccess(), new HashMap<>());
    }

    public ServerLevel m_6018_() {
        return this;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return biomeSource.biomeAt(pos);
    }

    public ChunkAccess m_6325_(int x, int z) {
        // In this stub any chunk asked for is created empty and cached, unlike Minecraft's
        // getChunk, which loads or generates it.
        return chunks.computeIfAbsent(List.of(x, z), key -> new ChunkAccess(new ChunkPos(x, z), new HashMap<>()));
    }

    public StructureTemplateManager m_215082_() {
        return new StructureTemplateManager();
    }

    public ServerChunkCache m_7726_() {
        return new ServerChunkCache(new RandomState());
    }
}
