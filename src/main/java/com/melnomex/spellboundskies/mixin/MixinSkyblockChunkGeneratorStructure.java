/*
 * Runs extra structure generation before each SkyblockChunkGenerator.applyBiomeDecoration call,
 * trying three named structures and then every entry of MSS_STRUCTURES on each chunk. For each id,
 * tryStructure looks the structure up in the registry and rolls against its rarity. It then checks
 * the biome, builds a start, and drops it if its box intersects a start held by any of the nine
 * surrounding chunks. Otherwise it records the start in, and places it into, each chunk of that
 * 3x3 window the box covers.
 */
package com.melnomex.spellboundskies.mixin;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.common.world.SkyblockChunkGenerator;

/**
 * Extending ChunkGenerator lets the injected code call inherited members on this and pass this
 * wherever structure generation expects a ChunkGenerator.
 */
@Mixin(SkyblockChunkGenerator.class)
public abstract class MixinSkyblockChunkGeneratorStructure extends ChunkGenerator {

    /**
     * Only satisfies the superclass constructor for compilation; under Mixin the target class's
     * own constructors are the ones that run.
     */
    public MixinSkyblockChunkGeneratorStructure(BiomeSource biomeSource) {
        super(biomeSource, biome -> null);
    }

    // List of MSS structures to spawn
    private static final String[] MSS_STRUCTURES = {
        "mss:castle_ruin",
        "mss:castle_tower",
        "mss:desert_well",
        "mss:frozen_pond",
        "mss:mushroom",
        "mss:palm_island",
        "mss:small_deepslate_house",
        "mss:small_oak_house",
        "mss:small_pond",
        "mss:small_tower",
        "mss:tree_1",
        "mss:tree_2",
        "mss:tree_3",
        "mss:tree_4",
        "mss:tree_5",
        "mss:tree_6",
        "mss:tree_7",
        "mss:tree_8"
    };

    // Rarity per structure (higher = more rare)
    private static final Map<String, Integer> MSS_RARITIES = Map.ofEntries(
        Map.entry("mss:castle_ruin", 3600),
        Map.entry("mss:castle_tower", 3600),
        Map.entry("mss:desert_well", 3500),
        Map.entry("mss:palm_island", 3500),
        Map.entry("mss:frozen_pond", 3800),
        Map.entry("mss:small_tower", 3800),
        Map.entry("mss:small_pond", 3900),
        Map.entry("mss:mushroom", 3700),
        Map.entry("mss:tree_1", 2800),
        Map.entry("mss:tree_2", 2800),
        Map.entry("mss:tree_3", 2800),
        Map.entry("mss:tree_4", 2800),
        Map.entry("mss:tree_5", 2850),
        Map.entry("mss:tree_6", 2850),
        Map.entry("mss:tree_7", 2800),
        Map.entry("mss:tree_8", 2800),
        Map.entry("mss:small_deepslate_house", 2900),
        Map.entry("mss:small_oak_house", 2900)
    );

    /**
     * Injected at HEAD without cancelling, so the original decoration body still runs after every
     * attempt below.
     */
    @Inject(method = "applyBiomeDecoration", at = @At("HEAD"))
    private void injectCustomStructureGeneration(WorldGenLevel level, ChunkAccess chunk,
        StructureManager structureManager, CallbackInfo ci)
    {
        ServerLevel serverLevel = level.m_6018_();
        RegistryAccess registryAccess = level.m_9598_();
        StructureTemplateManager templateManager = serverLevel.m_215082_();
        BiomeSource biomeSource = this.m_62218_();
        RandomState randomState = serverLevel.m_7726_().m_214994_();
        long seed = serverLevel.m_7328_();
        ChunkPos pos = chunk.m_7697_();

        // Cloudstorage Balloon
        tryStructure(registryAccess, "cloudstorage:big_balloon", structureManager, templateManager, level, biomeSource,
            randomState, seed, chunk, pos, 600);

        // Cloudstorage Sky Temple
        tryStructure(registryAccess, "cloudstorage:sky_temple", structureManager, templateManager, level, biomeSource,
            randomState, seed, chunk, pos, 850);

        // Alchemind Aero Altar
        tryStructure(registryAccess, "alchemind:aero_altar", structureManager, templateManager, level, biomeSource,
            randomState, seed, chunk, pos, 3500);

        // All MSS structures
        for (String id : MSS_STRUCTURES) {
            // All eighteen array ids have MSS_RARITIES entries, so the 3000 fallback applies only
            // to an id added to the array alone; Map.ofEntries throws at class initialisation on a
            // duplicate key.
            int rarity = MSS_RARITIES.getOrDefault(id, 3000);
            tryStructure(registryAccess, id, structureManager, templateManager, level, biomeSource,
                randomState, seed, chunk, pos, rarity);
        }
    }

    private void tryStructure(
        RegistryAccess registryAccess,
        String id,
        StructureManager structureManager,
        StructureTemplateManager templateManager,
        WorldGenLevel level,
        BiomeSource biomeSource,
        RandomState randomState,
        long seed,
        ChunkAccess chunk,
        ChunkPos pos,
        int rarity)
    {
        ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(id));
        Optional<Holder.Reference<Structure>> maybeStructure = registryAccess.m_175515_(Registries.f_256944_)
                                                                              .m_203636_(key);

        // An id whose structure is not registered yields an empty Optional and is skipped without
        // error.
        maybeStructure.ifPresent(holder -> {
            // Rarity check: one chance in `rarity`
            if (level.m_213780_().m_188503_(rarity) != 0) return;

            // Reached only when the roll returned zero; any other result ends the attempt after
            // just the registry lookup.
            Structure structure = holder.m_203334_();

            // Biome validation
            Holder<Biome> biomeAtPos = level.m_204166_(pos.m_45615_());
            // Only the single position derived from pos is tested here; the same biome set is
            // passed to start generation below as its predicate.
            if (!structure.m_226559_().m_203333_(biomeAtPos)) return;

            // Generate structure start
            StructureStart start = structure.m_226596_(
                registryAccess,
                this,
                biomeSource,
                randomState,
                templateManager,
                seed,
                pos,
                0,
                level,
                biome -> structure.m_226559_().m_203333_(biome)
            );

            // A start failing this check is dropped before any scan or placement; the same check
            // filters the neighbouring starts compared below.
            if (!start.m_73603_()) return;

            // Overlap check against structures in neighbouring chunks
            for (int dx = -1; dx <= 1; dx++) {
                // Covers the current chunk and its eight neighbours, so only starts held by those
                // nine chunks are compared, and one intersecting box abandons this structure.
                for (int dz = -1; dz <= 1; dz++) {
                    ChunkAccess neighbor = level.m_6325_(pos.f_45578_ + dx, pos.f_45579_ + dz);

                    for (StructureStart other : neighbor.m_6633_().values()) {
                        if (other != start && other.m_73603_() && other.m_73601_().m_71049_(start.m_73601_()))
                            return; // Overlaps another structure, cancel generation
                    }
                }
            }

            // Register and place the start in each chunk it spans near this one
            BoundingBox box = start.m_73601_();
            // Converts block bounds to chunk coordinates with >> 4, which floors toward negative
            // infinity, then clamps to one chunk either side of pos; a bound of -20 gives -2, and
            // with pos at chunk 0 the clamp raises it to -1.
            int minCx = Math.max(box.m_162395_() >> 4, pos.f_45578_ - 1);
            int maxCx = Math.min(box.m_162399_() >> 4, pos.f_45578_ + 1);
            int minCz = Math.max(box.m_162398_() >> 4, pos.f_45579_ - 1);
            int maxCz = Math.min(box.m_162401_() >> 4, pos.f_45579_ + 1);

            // Parts of a start whose box extends beyond this clamped window are neither recorded
            // nor placed.
            for (int cx = minCx; cx <= maxCx; cx++) {
                for (int cz = minCz; cz <= maxCz; cz++) {
                    // The clip box keeps the start's full height but only this chunk's sixteen
                    // columns each way, so cx = -1 covers blocks -16 to -1.
                    ChunkAccess target = level.m_6325_(cx, cz);
                    target.m_213792_(structure, start); // Save start per chunk
                    // Each pass places only the pieces clipped to this chunk's box.
                    start.m_226850_(level, structureManager, this, level.m_213780_(), new BoundingBox(cx * 16,
                        box.m_162396_(), cz * 16, cx * 16 + 15, box.m_162400_(), cz * 16 + 15), new ChunkPos(cx, cz));
                }
            }

        });

    }
}
