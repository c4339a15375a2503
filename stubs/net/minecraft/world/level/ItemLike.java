// Stand-in for Minecraft 1.20.1's ItemLike: anything a stack can be made of.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
