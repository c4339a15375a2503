// Stand-in for Minecraft 1.20.1's Player: abilities, hunger, and a tick that calls Forge's onArmorTick of each
// worn armour piece.
package net.minecraft.world.entity.player;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EquipmentSlot[] ARMOUR_SLOTS = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};

    private final Abilities abilities = new Abilities();
    private int foodLevel = 20;

    public Player(Level level) {
        super(null, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /** The game sends the changed abilities to the client here; the stand-in has no client to send them to. */
    public void m_6885_() {
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void tick() {
        super.tick();
        for (EquipmentSlot slot : ARMOUR_SLOTS) {
            ItemStack stack = m_6844_(slot);
            if (!stack.isEmpty()) {
                stack.m_41720_().onArmorTick(stack, m_9236_(), this);
            }
        }
    }

    /** Eats one of the stack: a player who is not hungry eats only what is always edible. */
    public boolean eat(ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food == null || (foodLevel >= 20 && !food.canAlwaysEat())) {
            return false;
        }
        foodLevel = Math.min(20, foodLevel + food.getNutrition());
        for (FoodProperties.Effect effect : food.getEffects()) {
            if (m_9236_().f_46441_.m_188501_() < effect.probability()) {
                m_7292_(new MobEffectInstance(effect.effect().get()));
            }
        }
        stack.m_41774_(1);
        return true;
    }
}
