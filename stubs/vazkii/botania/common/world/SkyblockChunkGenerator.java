// Botania stand-in.
package vazkii.botania.common.world;

import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class SkyblockChunkGenerator extends ChunkGenerator {
    public SkyblockChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource, biome -> null);
    }
}
