/*
 * Exercises the mod through the harness in Main. One test checks that the mod class loads under
 * the id that mods.toml declares. The others register structures on a fresh ServerLevel, run
 * decorate on chunks and read back the StructureStart entries each chunk stores. The lambdas given
 * to ServerLevel fix the biome and every random result, so each outcome repeats from run to run.
 */
package com.melnomex.spellboundskies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.junit.Test;

public class SpellboundSkiesTest {
    /**
     * A single shared holder; the predicate in the second test compares against this exact
     * instance with !=.
     */
    private static final Holder<Biome> BIOME = new Holder.Reference<>(new Biome());

    @Test
    public void modLoads() throws Exception {
        assertEquals("spellboundskies", Main.loadMod());
    }

    @Test
    public void structureSpawnsInEachChunkItSpansNearby() throws Exception {
        // Every random draw returns 0 here.
        ServerLevel level = new ServerLevel(0, pos -> BIOME, bound -> 0);
        Main.register(level, "mss:tree_1", biome -> true, 48);
        Main.decorate(level, 0, 0);
        StructureStart start = level.m_6325_(0, 0).m_6633_().values().iterator().next();
        assertEquals(4, start.placed().size());
        for (int i = 0; i < 4; i++) {
            // For i from 0 to 3 this walks chunks (0,0), (0,1), (1,0), (1,1); i = 2 gives block
            // corner x = 16, z = 0.
            int x = i / 2 * 16;
            int z = i % 2 * 16;
            // All four chunks must hold exactly the one start found in chunk (0,0).
            assertEquals(List.of(start), List.copyOf(level.m_6325_(i / 2, i % 2).m_6633_().values()));
            // Placed boxes must come in i order, one 16 by 16 column per chunk.
            assertEquals(new BoundingBox(x, 0, z, x + 15, 0, z + 15), start.placed().get(i));
        }
    }

    @Test
    public void rarityBiomeAndOverlapDecideWhetherAStructureSpawns() throws Exception {
        // Draws with bound 3600 return 0 and draws with any other bound return 1.
        ServerLevel level = new ServerLevel(0, pos -> BIOME, bound -> bound == 3600 ? 0 : 1);
        Main.register(level, "mss:tree_1", biome -> true, 32);
        Main.decorate(level, 0, 0);
        Structure castle = Main.register(level, "mss:castle_ruin", biome -> true, 32);
        Main.decorate(level, 0, 0);
        // Only the castle may be stored in chunk (0,0), even though the tree was registered and
        // decorated first.
        assertEquals(Set.of(castle), level.m_6325_(0, 0).m_6633_().keySet());

        level = new ServerLevel(0, pos -> BIOME, bound -> 0);
        // A biome predicate that rejects BIOME must leave the chunk empty.
        Main.register(level, "mss:tree_1", biome -> biome != BIOME, 32);
        Main.decorate(level, 0, 0);
        assertTrue(level.m_6325_(0, 0).m_6633_().isEmpty());

        level = new ServerLevel(0, pos -> BIOME, bound -> 0);
        Main.register(level, "mss:tree_1", biome -> true, 32);
        // Decorating chunk (1,-1) first must keep the tree out of chunk (0,0) afterwards.
        Main.decorate(level, 1, -1);
        Main.decorate(level, 0, 0);
        assertTrue(level.m_6325_(0, 0).m_6633_().isEmpty());
    }
}
