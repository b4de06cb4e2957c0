// Minecraft stand-in.
package net.minecraft.core;

public interface HolderSet<T> {
    boolean m_203333_(Holder<T> holder);
}
