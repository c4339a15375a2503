/*
 * Defines two armor materials and nine items (eight armor pieces and one sword) and queues them on
 * a deferred item register under the "lucky" namespace. Both materials forward their per-type and
 * general numbers to ArmorMaterials.NETHERITE and return fixed values for the rest, so the two
 * armor sets differ only in the string from m_6082_ and in their item names. Every item is an
 * anonymous subclass whose m_7626_ returns a fixed literal and whose m_7373_ writes a HideFlags
 * integer into the stack before calling super. No item object is built until ITEMS is attached to
 * the mod event bus and the item registry event runs the suppliers.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class FreeLoch {
    /**
     * Entries registered here get ids of the form lucky:<name>, e.g. lucky:yt_gaming_helmet. The
     * registers in LuckyItems and Lucky_block_helden use the same "lucky" namespace for items, so
     * every name must stay unique across all of them.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    // --- Custom Armor Materials ---
    // Both materials copy the netherite stats and differ only in their name

    private static final ArmorMaterial YT_GAMING_MATERIAL = new ArmorMaterial() {
        // The two int methods taking an ArmorItem.Type pass that type on to the netherite
        // material, so each slot gets exactly the value netherite has for the same slot.
        @Override
        public int m_266425_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_266425_(pType); }
        @Override
        public int m_7366_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_7366_(pType); }

        // These values are read from netherite on every call rather than stored in fields.
        @Override
        public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        // One of only two values not taken from netherite; the other is the ingredient below.
        @Override
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        // Returns Ingredient.f_43901_ on every call, independent of netherite.
        @Override
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        // The only return value that differs between YT_GAMING_MATERIAL and BEAUTY_MATERIAL.
        @Override
        public String m_6082_() { return "lucky:yt_gaming"; }
        @Override
        public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override
        public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };

    /**
     * Built like YT_GAMING_MATERIAL apart from the m_6082_ string. Both materials are static
     * fields set before the item fields, and the item suppliers only read them once registration
     * runs.
     */
    private static final ArmorMaterial BEAUTY_MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_266425_(pType); }
        @Override
        public int m_7366_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_7366_(pType); }
        @Override
        public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        @Override
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        @Override
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override
        public String m_6082_() { return "lucky:beauty"; }
        @Override
        public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override
        public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };

    // --- Gaming Helmet (Hidden Flags) ---
    public static final RegistryObject<Item> YT_GAMING_HELMET = ITEMS.register("yt_gaming_helmet", () ->
            new ArmorItem(YT_GAMING_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()) {

                // Builds a new literal Component on each call and ignores the stack, so every
                // stack of this helmet shows the same text.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("YoutubeGamingHelmet"); // Custom Name
                }

                // The value 127 has bits 0 through 6 set (1+2+4+8+16+32+64). It is written into
                // the stack through m_41784_ on every call, so the stack keeps it afterwards, and
                // the same key is simply overwritten each time.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // HideFlags = 127 hides everything (Attributes, Enchantments, etc)
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    // super runs after the write; this override adds no lines of its own.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Gaming Chestplate ---
    public static final RegistryObject<Item> YT_GAMING_CHESTPLATE = ITEMS.register("yt_gaming_chestplate", () ->
            new ArmorItem(YT_GAMING_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                // The chestplate, leggings and boots repeat the helmet's pattern, with only
                // ArmorItem.Type and the literal name changed.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("YoutubeGamingChestplate");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Gaming Leggings ---
    public static final RegistryObject<Item> YT_GAMING_LEGGINGS = ITEMS.register("yt_gaming_leggings", () ->
            new ArmorItem(YT_GAMING_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("YoutubeGamingLeggings");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Gaming Boots ---
    public static final RegistryObject<Item> YT_GAMING_BOOTS = ITEMS.register("yt_gaming_boots", () ->
            new ArmorItem(YT_GAMING_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("YoutubeGamingBoots");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Creepypasta Sword (Netherite Base) ---
    public static final RegistryObject<Item> CREEPYPASTA_SWORD = ITEMS.register("creepypasta_sword", () ->
            new SwordItem(Tiers.NETHERITE, 49, -2.4F, new Item.Properties()) {
                // Uses Tiers.NETHERITE with 49 as the damage argument and -2.4F as the speed
                // argument. Unlike the armor, it hides less and writes its own damage line.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Creepypasta Sword");
                }

                // The value 2 sets only bit 1, leaving clear the other six bits that the armor's
                // 127 sets.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // Hide only the attribute modifiers, enchantments stay visible
                    stack.m_41784_().m_128405_("HideFlags", 2); // 2 = Attributes

                    // Add a manual attack damage line in place of the hidden one
                    tooltip.add(Component.m_237113_("")); // Empty line
                    // The "+49" text is a literal and is not read from the item's modifiers, so
                    // changing the 49 in the constructor leaves this line unchanged. m_130938_
                    // applies BLUE and m_131155_(false) to it.
                    tooltip.add(Component.m_237113_("+49 Attack Damage")
                            .m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131155_(false)));

                    // The blank line and the damage line are added before super runs, so they come
                    // before anything super appends.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    // --- Beauty Armor ---
    public static final RegistryObject<Item> BEAUTY_HELMET = ITEMS.register("beauty_helmet", () ->
            new ArmorItem(BEAUTY_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()) {
                // The Beauty pieces use BEAUTY_MATERIAL and write the same 127 as the gaming
                // armor; only the material and the names differ.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Beauty Helmet");
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    public static final RegistryObject<Item> BEAUTY_CHESTPLATE = ITEMS.register("beauty_chestplate", () ->
            new ArmorItem(BEAUTY_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Beauty Chestplate");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    public static final RegistryObject<Item> BEAUTY_LEGGINGS = ITEMS.register("beauty_leggings", () ->
            new ArmorItem(BEAUTY_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Beauty Leggings");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    public static final RegistryObject<Item> BEAUTY_BOOTS = ITEMS.register("beauty_boots", () ->
            new ArmorItem(BEAUTY_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Beauty Boots");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            }
    );

    /**
     * Attaches ITEMS to the given bus. Lucky_block_helden's constructor already calls
     * FreeLoch.ITEMS.register directly, so calling this as well would attach the same register a
     * second time.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
