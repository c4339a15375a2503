// Stand-in for Minecraft 1.20.1's PickaxeItem: its damage is the given damage plus the tier's bonus.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
    private final float attackDamage;

    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
