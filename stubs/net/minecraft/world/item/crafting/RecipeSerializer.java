// Stand-in for Minecraft 1.20.1's RecipeSerializer: the type of the recipe serializer registry.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
