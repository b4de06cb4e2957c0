/*
 * Entry class for the Forge mod, registered under the MODID string.
 */
package com.melnomex.spellboundskies;

import net.minecraftforge.fml.common.Mod;

@Mod(SpellboundSkies.MODID)
public class SpellboundSkies {
    public static final String MODID = "spellboundskies";
}
