// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

public record BoundingBox(int m_162395_, int m_162396_, int m_162398_, int m_162399_, int m_162400_, int m_162401_) {
    public boolean m_71049_(BoundingBox o) {
        return m_162399_ >= o.m_162395_ && m_162395_ <= o.m_162399_ && m_162400_ >= o.m_162396_
            && m_162396_ <= o.m_162400_ && m_162401_ >= o.m_162398_ && m_162398_ <= o.m_162401_;
    }
}
