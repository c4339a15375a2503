// Stand-in for Minecraft 1.20.1's SnowballItem; the mod's subclass throws its own entity.
package net.minecraft.world.item;

public class SnowballItem extends Item {
    public SnowballItem(Properties properties) {
        super(properties);
    }
}
