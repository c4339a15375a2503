/*
 * Registers a four-piece armor set, a matching pickaxe and sword, and two plain items on a Forge
 * DeferredRegister in the "lucky" namespace. The armor pieces share one anonymous ArmorMaterial
 * that copies most of its values from ArmorMaterials.NETHERITE. On each armor tick, each piece
 * re-applies its own MobEffect while level.m_5776_() is false. Each armor piece, the pickaxe and
 * the sword override m_7373_ to write a "HideFlags" int into the stack data, and the two tools
 * also add a blue damage line ahead of the inherited lines. register has to be called with the
 * event bus, or none of the RegistryObject fields resolves.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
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

public class Stuff
{
    /**
     * This register is separate from the one in NewItems but uses the same "lucky" namespace, so
     * registry names must not repeat across the two classes.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");




    /**
     * Every method except m_7344_, m_6230_ and m_6082_ forwards to ArmorMaterials.NETHERITE,
     * passing the armor type through where one is taken, so the per-slot values follow that
     * material exactly. Only the four armor pieces below use this private field, and it is built
     * when the class is initialised.
     */
    private static final ArmorMaterial GELBEBLUMEN_MATERIAL = new ArmorMaterial()
    {
        @Override
        public int m_266425_(ArmorItem.Type type) { return ArmorMaterials.NETHERITE.m_266425_(type); }
        @Override
        public int m_7366_(ArmorItem.Type type) { return ArmorMaterials.NETHERITE.m_7366_(type); }
        @Override
        public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        @Override
        public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        @Override
        public Ingredient m_6230_() { return Ingredient.f_43901_; }
        // The string carries the "lucky:" prefix explicitly, matching the namespace the registers
        // use.
        @Override
        public String m_6082_() { return "lucky:gelbeblumen"; }
        @Override
        public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override
        public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };

    public static final RegistryObject<Item> GELBEBLUMEN_HELMET = ITEMS.register(
            "gelbeblumen_helmet",
            () -> new ArmorItem(GELBEBLUMEN_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenHelmet");
                }
                // Forge calls onArmorTick while the piece is worn, but the effect is only added
                // when level.m_5776_() is false.
                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player)
                {
                    if (!level.m_5776_())
                    {
                        // The MobEffectInstance arguments are a duration of 40 ticks, amplifier 1
                        // (level II), not ambient, particles hidden and icon shown. Because the
                        // effect is re-applied every tick, its remaining time stays near 40, and
                        // it runs out about two seconds after the piece is taken off.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 1, false, false, true));
                    }
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    // Unlike the tools, the armor adds no lines of its own, so the list holds only
                    // what super appends after 127 is written.
                    stack.m_41784_().m_128405_("HideFlags", 127); // Versteckt alle ausblendbaren Tooltip-Abschnitte
                    super.m_7373_(stack, level, tooltip, flag); // Standardverhalten
                }
            });

    public static final RegistryObject<Item> GELBEBLUMEN_CHESTPLATE = ITEMS.register(
            "gelbeblumen_chestplate",
            () -> new ArmorItem(GELBEBLUMEN_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenChestplate");
                }
                // Works like the helmet but with MobEffects.f_19606_. Each piece uses a different
                // effect field, so wearing several pieces applies several effects at once.
                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player)
                {
                    if (!level.m_5776_())
                    {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, false, false, true));
                    }
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 127); // Versteckt alle ausblendbaren Tooltip-Abschnitte
                    super.m_7373_(stack, level, tooltip, flag); // Standardverhalten
                }
            });

    public static final RegistryObject<Item> GELBEBLUMEN_LEGGINGS = ITEMS.register(
            "gelbeblumen_leggings",
            () -> new ArmorItem(GELBEBLUMEN_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenLeggings");
                }
                // Same tick logic as the other pieces, here with MobEffects.f_19596_.
                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player)
                {
                    if (!level.m_5776_())
                    {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 1, false, false, true));
                    }
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 127); // Versteckt alle ausblendbaren Tooltip-Abschnitte
                    super.m_7373_(stack, level, tooltip, flag); // Standardverhalten
                }
            });

    public static final RegistryObject<Item> GELBEBLUMEN_BOOTS = ITEMS.register(
            "gelbeblumen_boots",
            () -> new ArmorItem(GELBEBLUMEN_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenBoots");
                }
                // Same tick logic as the other pieces, here with MobEffects.f_19603_.
                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player)
                {
                    if (!level.m_5776_())
                    {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 1, false, false, true));
                    }
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 127); // Versteckt alle ausblendbaren Tooltip-Abschnitte
                    super.m_7373_(stack, level, tooltip, flag); // Standardverhalten
                }
            });

    /**
     * The 5 and -2.8f go to PickaxeItem, while the "+ 5" text in the tooltip is a separate literal
     * that must be changed together with the 5.
     */
    public static final RegistryObject<Item> GELBEBLUMEN_PICKAXE = ITEMS.register(
            "gelbeblumen_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 5, -2.8f, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenPickaxe");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 2); // Versteckt die Attribut-Modifikatoren
                    tooltip.add(Component.m_237113_("")); // Leere Zeile für Abstand
                    // Unlike the swords, the style is set through m_130938_ with a lambda, so
                    // m_131155_(false) and the blue colour are applied in one step.
                    tooltip.add(
                            Component.m_237113_("+ 5 Attack Damage")
                                    .m_130938_(style -> style.m_131155_(false) // Entfernt den cursive-Effekt
                                            .m_131140_(ChatFormatting.BLUE))  // Setzt die Farbe zu Blau
                    ); // Benutzerdefinierte Zeile
                    super.m_7373_(stack, level, tooltip, flag); // Standard-Tooltip aufrufen
                }
            });
    /**
     * Uses the same tooltip pattern as the swords in NewItems, here with 53, but its properties
     * get no m_41487_ call, unlike those swords.
     */
    public static final RegistryObject<Item> GELBEBLUMEN_SWORD = ITEMS.register(
            "gelbeblumen_sword",
            () -> new SwordItem(Tiers.NETHERITE, 53, -2.4F, new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("GelbeBlumenSword");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 2); // Versteckt die Attribut-Modifikatoren
                    tooltip.add(Component.m_237113_("")); // Leere Zeile für Abstand
                    tooltip.add(Component.m_237113_("+53 Attack Damage").m_130940_(ChatFormatting.BLUE)); // Custom-Zeile
                    super.m_7373_(stack, level, tooltip, flag); // Standard-Tooltip aufrufen
                }
            });

    /**
     * This entry and the next override only m_7626_ and carry no stats, tooltip changes or tick
     * behaviour.
     */
    public static final RegistryObject<Item> INTEL_CORE_I7= ITEMS.register("intel_core_i7", () -> new Item(new Item.Properties())
    {
        @Override
        public Component m_7626_(ItemStack stack) {
            return Component.m_237113_("Intel Core i7");
        }
    });

    public static final RegistryObject<Item> GTX_1080TI= ITEMS.register("gtx_1080ti", () -> new Item(new Item.Properties())
    {
        @Override
        public Component m_7626_(ItemStack stack) {
            return Component.m_237113_("GTX 1080 ti");
        }
    });



    /**
     * Without this call the armor material is still built when the class loads, but none of the
     * item suppliers ever runs.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
