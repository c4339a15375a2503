// Stand-in for Minecraft 1.20.1's Tiers, with the tiers the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON,
    DIAMOND,
    NETHERITE
}
