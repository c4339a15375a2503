// Stand-in for Minecraft 1.20.1's Tier: a tool material's durability and attack damage bonus.
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}
