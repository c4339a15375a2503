// Stand-in for Minecraft 1.20.1's BlockPos: the integer position of a block.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /** The block that holds the point. */
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }
}
