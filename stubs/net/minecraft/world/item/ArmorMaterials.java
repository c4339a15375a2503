// Stand-in for Minecraft 1.20.1's ArmorMaterials, with the vanilla values of the materials the mod copies.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    DIAMOND("diamond", 33, 10, 2.0F, 0.0F),
    NETHERITE("netherite", 37, 15, 3.0F, 0.1F);

    // by ArmorItem.Type: helmet, chestplate, leggings, boots
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private static final int[] DEFENSE = {3, 8, 6, 3};

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    ArmorMaterials(String name, int durabilityMultiplier, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return DEFENSE[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return new SoundEvent(new ResourceLocation("item.armor.equip_" + name));
    }

    /** Repairing is not modelled by the stand-in. */
    @Override
    public Ingredient m_6230_() {
        // Minecraft repairs diamond armour with diamonds and netherite armour with netherite
        // ingots, while this stub gives the empty ingredient for both.
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
