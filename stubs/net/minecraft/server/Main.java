// Minecraft stand-in: the start.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.melnomex.spellboundskies.mixin.MixinSkyblockChunkGeneratorStructure;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * In this stub Main boots no server, unlike Minecraft's Main; it loads the mod, registers
 * structures and decorates chunks for tests and a seed printout.
 */
public class Main {
    /** Args: seed, radius in chunks, structure ids. */
    public static void main(String[] args) throws Exception {
        System.out.println(loadMod());
        long seed = Long.parseLong(args[0]);
        int radius = Integer.parseInt(args[1]);
        Holder<Biome> biome = new Holder.Reference<>(new Biome());
        ServerLevel level = new ServerLevel(seed, pos -> biome, new Random(seed)::nextInt);
        Map<Structure, String> ids = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            ids.put(register(level, args[i], holder -> true, 24), args[i]);
        }
        Set<Object> printed = new HashSet<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                decorate(level, x, z);
                level.m_6325_(x, z).m_6633_().forEach((structure, start) -> {
                    if (printed.add(start)) {
                        System.out.println(ids.get(structure) + " " + start.m_73601_() + " in " + start.placed().size()
                            + " chunks");
                    }
                });
            }
        }
    }

    public static Structure register(ServerLevel level, String id, HolderSet<Biome> biomes, int size) {
        Structure structure = new Structure(biomes, size);
        level.m_9598_().m_175515_(Registries.f_256944_)
            .put(ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation(id)), new Holder.Reference<>(structure));
        return structure;
    }

    /** Constructs the mod's class, whose @Mod id mods.toml must declare. */
    public static String loadMod() throws Exception {
        String modsToml = new String(Main.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        Class<?> mod = Class.forName("com.melnomex.spellboundskies.SpellboundSkies");
        String id = mod.getAnnotation(Mod.class).value();
        if (!modsToml.contains("modId=\"" + id + "\"")) {
            throw new IllegalStateException("mods.toml declares no mod " + id);
        }
        mod.getConstructor().newInstance();
        return id;
    }

    /** Decorates the chunk at (x, z): the mixin's @Inject handlers run first. */
    public static void decorate(ServerLevel level, int x, int z) throws Exception {
        Object generator = new MixinSkyblockChunkGeneratorStructure(level::m_204166_) {
        };
        for (Method method : MixinSkyblockChunkGeneratorStructure.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject != null) {
                method.setAccessible(true);
                // In this stub each @Inject handler is called directly by reflection with a
                // non-cancellable CallbackInfo, instead of being woven into the target by Mixin.
                method.invoke(generator, level, level.m_6325_(x, z), new StructureManager(),
                    new CallbackInfo(inject.method()[0], false));
            }
        }
    }
}
