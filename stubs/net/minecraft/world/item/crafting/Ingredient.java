// Stand-in for Minecraft 1.20.1's Ingredient: the empty ingredient the mod's materials repair with.
package net.minecraft.world.item.crafting;

public class Ingredient {
    public static final Ingredient f_43901_ = new Ingredient();
}
