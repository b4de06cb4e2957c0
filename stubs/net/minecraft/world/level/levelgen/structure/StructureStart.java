// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.world.level.ChunkPos;

public record StructureStart(boolean m_73603_, BoundingBox m_73601_, List<BoundingBox> placed) {
    public void m_226850_(Object level, Object structureManager, Object generator, Object random,
        BoundingBox box, ChunkPos chunkPos)
    {
        // In this stub the box is only recorded, unlike Minecraft's placeInChunk, which places
        // pieces.
        placed.add(box);
    }
}
