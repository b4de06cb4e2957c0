// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.levelgen.RandomState;

public record ServerChunkCache(RandomState m_214994_) {
}
