/*
 * Declares a group of custom items under the lucky namespace and hands them to Forge through a
 * deferred register: three plain items, three bows and two four-piece armor sets. Each item is an
 * anonymous subclass that returns a fixed display name. In its tooltip method, each item stores a
 * HideFlags value on the stack before delegating to the superclass. Both armor materials forward
 * their numeric values to NETHERITE; they return a fixed SoundEvent, a fixed Ingredient constant
 * and their own string. Nothing is registered until register is called with the mod event bus, and
 * until then the RegistryObject fields hold no item.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class Lutschbonbong {
    /**
     * MoreStuff has its own register with this same lucky namespace, so every id passed to
     * ITEMS.register in either class must be unique across both, or the two entries clash in the
     * item registry.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    /**
     * Every numeric method forwards to ArmorMaterials.NETHERITE for the requested slot type, so
     * the Musik pieces take netherite values per slot. The SoundEvent and Ingredient methods
     * return fixed constants instead of delegating.
     */
    private static final ArmorMaterial MUSIK_MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_266425_(pType); }
        @Override public int m_7366_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_7366_(pType); }
        @Override public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        @Override public net.minecraft.sounds.SoundEvent m_7344_() { return net.minecraft.sounds.SoundEvents.f_11678_; }
        @Override public net.minecraft.world.item.crafting.Ingredient m_6230_() { return net.minecraft.world.item.crafting.Ingredient.f_43901_; }
        // This is the only method that differs from GAMING_MATERIAL; its namespaced string is what
        // keeps the two materials apart.
        @Override public String m_6082_() { return "lucky:musik"; }
        @Override public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };
    /**
     * GAMING_MATERIAL is built line for line like MUSIK_MATERIAL, so a change to one usually has
     * to be copied to the other to keep the two sets alike.
     */
    private static final ArmorMaterial GAMING_MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_266425_(pType); }
        @Override public int m_7366_(ArmorItem.Type pType) { return ArmorMaterials.NETHERITE.m_7366_(pType); }
        @Override public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        @Override public net.minecraft.sounds.SoundEvent m_7344_() { return net.minecraft.sounds.SoundEvents.f_11678_; }
        @Override public net.minecraft.world.item.crafting.Ingredient m_6230_() { return net.minecraft.world.item.crafting.Ingredient.f_43901_; }
        @Override public String m_6082_() { return "lucky:gaming"; }
        @Override public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };

    /**
     * Forge runs the supplier lambda when it fires the registry event, so the anonymous item is
     * created then and not when this class loads. The registry id is the numeric string given
     * here, not the field name.
     */
    public static final RegistryObject<Item> PLAYBUTTON_100K = ITEMS.register("100000", ()->new Item(new Item.Properties())
    {
        // The name is a Component built from a fixed English string, so it does not go through any
        // language file.
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("100k YouTube PlayButton"); }
        // Stores the integer 127 under the key HideFlags on the stack each time the tooltip is
        // built, then lets the superclass add its lines. In binary, 127 is 1111111, the seven
        // lowest bits set.
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> PLAYBUTTON_1MIO = ITEMS.register("1000000", ()->new Item(new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("1Mio YouTube PlayButton"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    /**
     * Like the two play buttons, this is a plain item with no behaviour beyond its name and the
     * HideFlags tooltip step.
     */
    public static final RegistryObject<Item> SELFIESTICK = ITEMS.register("selfiestick", ()->new Item(new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("SelfieStick"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });

    /**
     * The bow's properties receive the value 500 before the item is built, and every bow in both
     * classes passes that same value.
     */
    public static final RegistryObject<Item> GAMING_BOW = ITEMS.register("gaming_bow", ()->new BowItem(new Item.Properties().m_41503_(500))
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("GamingBow"); }
        // This tooltip stores a different flag value, then appends a blank spacer line and a blue
        // bonus line before the superclass adds its own lines.
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            // The value 2 sets only the second bit of the HideFlags mask, unlike the 127 used on
            // the armor and plain items.
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            // The bonus text only changes what is displayed. This subclass overrides nothing but
            // the name and the tooltip, so if the bow's behaviour changes, this string must be
            // edited by hand.
            tooltip.add(Component.m_237113_("+ 1 Draw Time").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });
    /**
     * Identical to GAMING_BOW except for its id and display name.
     */
    public static final RegistryObject<Item> MUSIK_BOW = ITEMS.register("musik_bow", ()->new BowItem(new Item.Properties().m_41503_(500))
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("MusikBow"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("+ 1 Draw Time").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });
    /**
     * Same layout as the other bows; only the bonus text differs, naming 0.1s instead of 1.
     */
    public static final RegistryObject<Item> YTGAMING_BOW = ITEMS.register("ytgaming_bow", ()->new BowItem(new Item.Properties().m_41503_(500))
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("YoutubeGaming Bow"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("+ 0.1s Draw Time").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });

    /**
     * Each piece passes its slot through ArmorItem.Type, so the material's per-type methods return
     * the netherite value for that slot.
     */
    public static final RegistryObject<Item> MUSIK_HELMET = ITEMS.register("musik_helmet", ()->new ArmorItem(MUSIK_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Musik Helmet"); }
        // Uses the same 127 mask as the plain items; the armor pieces add no tooltip text of their
        // own.
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> MUSIK_CHESTPLATE = ITEMS.register("musik_chestplate", ()->new ArmorItem(MUSIK_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Musik Chestplate"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> MUSIK_LEGGINGS = ITEMS.register("musik_leggings", ()->new ArmorItem(MUSIK_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Musik Leggings"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> MUSIK_BOOTS = ITEMS.register("musik_boots", ()->new ArmorItem(MUSIK_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Musik Boots"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });

    /**
     * The Gaming set mirrors the Musik set piece for piece, differing only in material, ids and
     * names.
     */
    public static final RegistryObject<Item> GAMING_HELMET = ITEMS.register("gaming_helmet", ()->new ArmorItem(GAMING_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Gaming Helmet"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> GAMING_CHESTPLATE = ITEMS.register("gaming_chestplate", ()->new ArmorItem(GAMING_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Gaming Chestplate"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> GAMING_LEGGINGS = ITEMS.register("gaming_leggings", ()->new ArmorItem(GAMING_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Gaming Leggings"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });
    public static final RegistryObject<Item> GAMING_BOOTS = ITEMS.register("gaming_boots", ()->new ArmorItem(GAMING_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Gaming Boots"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
    });

    /**
     * Must be called once with the mod event bus during setup, before any RegistryObject here is
     * read with get().
     */
    public static void register(IEventBus bus)
    {
        ITEMS.register(bus);
    }
}
