// Stand-in for Minecraft 1.20.1's SwordItem: a weapon of a tier.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * Damage and speed are dropped, where Minecraft builds attack modifiers from them.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
