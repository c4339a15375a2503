// Stand-in for Minecraft 1.20.1's MapColor: a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283757_ = new MapColor(0xFAEE4D);

    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
