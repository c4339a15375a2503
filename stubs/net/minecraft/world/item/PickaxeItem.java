// Stand-in for Minecraft 1.20.1's PickaxeItem: a tool of a tier.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
    /**
     * Damage and speed are dropped, where Minecraft builds attack modifiers from them.
     */
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
