// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public interface BiomeSource {
    Holder<Biome> biomeAt(BlockPos pos);
}
