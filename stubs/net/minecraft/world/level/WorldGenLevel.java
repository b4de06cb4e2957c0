// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;

public interface WorldGenLevel {
    ServerLevel m_6018_();

    RegistryAccess m_9598_();

    RandomSource m_213780_();

    Holder<Biome> m_204166_(BlockPos pos);

    ChunkAccess m_6325_(int x, int z);
}
