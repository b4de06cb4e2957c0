// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.Map;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public record ChunkAccess(ChunkPos m_7697_, Map<Structure, StructureStart> m_6633_) {
    public void m_213792_(Structure structure, StructureStart start) {
        m_6633_.put(structure, start);
    }
}
