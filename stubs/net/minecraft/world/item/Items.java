// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod uses, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_41863_ = register("cobweb");
    public static final Item f_41999_ = register("obsidian");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42518_ = register("slime_ball");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42612_ = register("experience_bottle");
    public static final Item f_42688_ = register("firework_rocket");
    public static final Item f_42747_ = register("totem_of_undying");
    public static final Item SNOWBALL = register("snowball");

    private Items() {
    }

    private static Item register(String name) {
        // Every item here is a plain Item with default properties, while Minecraft gives several
        // of these their own classes, food values or stack sizes.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
