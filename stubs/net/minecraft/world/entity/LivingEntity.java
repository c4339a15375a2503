// Stand-in for Minecraft 1.20.1's LivingEntity: health, hurt through Forge's LivingHurtEvent, effects,
// equipment (a change on the server posts Forge's LivingEquipmentChangeEvent) and the item in use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.jetbrains.annotations.Nullable;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    public LivingEntity(@Nullable EntityType<?> type, Level level) {
        super(type, level);
    }

    /** On the server, Forge's LivingHurtEvent may change the amount; what it leaves is taken from the health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, no invulnerable ticks, armour or absorption cut the hit, health may go
        // below zero and a cancelled event still deals damage.
        if (m_9236_().m_5776_() || health <= 0) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }

    public float getHealth() {
        return health;
    }

    public double getEyeY() {
        return m_20186_() + 1.62D;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any same effect and always succeeds; the game may merge or refuse.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = m_6844_(slot);
        slots.put(slot, stack);
        // Posts for any new stack object, even an equal copy; the game compares contents.
        if (!m_9236_().m_5776_() && from != stack) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
        }
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41779_();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    public boolean m_6117_() {
        return !useItem.isEmpty();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    @Override
    public void tick() {
        if (m_6117_() && --useItemRemaining <= 0) {
            stopUsingItem();
        }
    }
}
