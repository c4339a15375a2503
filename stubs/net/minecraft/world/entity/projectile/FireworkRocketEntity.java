// Stand-in for Minecraft 1.20.1's FireworkRocketEntity: keeps the firework stack it was made from; its explosion
// (entity event 17) is drawn by the client, which the stand-in does not rebuild.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Entity {
    private final ItemStack item;

    public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack item) {
        super(null, level);
        this.item = item.copyWithCount(1);
        setPos(x, y, z);
    }

    public ItemStack getItem() {
        return item;
    }
}
