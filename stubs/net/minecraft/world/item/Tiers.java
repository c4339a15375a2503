// Stand-in for Minecraft 1.20.1's Tiers, with the vanilla values of the tiers the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250, 2.0F),
    DIAMOND(1561, 3.0F),
    NETHERITE(2031, 4.0F);

    private final int uses;
    private final float attackDamageBonus;

    Tiers(int uses, float attackDamageBonus) {
        this.uses = uses;
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
