// Stand-in for Minecraft 1.20.1's ItemEntity: a stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    /**
     * Nothing counts this delay down here; the game lowers it each tick.
     */
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(null, level);
        this.item = item;
        setPos(x, y, z);
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public ItemStack getItem() {
        return item;
    }
}
