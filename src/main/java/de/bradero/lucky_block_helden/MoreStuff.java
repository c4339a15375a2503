/*
 * Registers another group of items under the lucky namespace: a four-piece armor set built on
 * diamond values, a bow, a pickaxe, two swords and a plain item. The armor pieces override the
 * per-tick armor callback. While worn, every piece runs the full-set check, which grants an effect
 * only when all four slots hold this set, and the boots also grant an effect of their own. The
 * bow, pickaxe and swords store a HideFlags value and append a blue bonus line. For the pickaxe
 * and swords, that line repeats a number passed to the constructor. As in Lutschbonbong, nothing
 * exists until register is called with the mod event bus.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class MoreStuff {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    /**
     * Every numeric method forwards to ArmorMaterials.DIAMOND for the requested slot type, so the
     * set takes diamond values per slot. The SoundEvent and Ingredient methods return fixed
     * constants instead of delegating.
     */
    private static final ArmorMaterial LAPISBALUI_MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(ArmorItem.Type pType) {
            return ArmorMaterials.DIAMOND.m_266425_(pType);
        }

        @Override
        public int m_7366_(ArmorItem.Type pType) {
            return ArmorMaterials.DIAMOND.m_7366_(pType);
        }

        @Override
        public int m_6646_() {
            return ArmorMaterials.DIAMOND.m_6646_();
        }

        @Override
        public net.minecraft.sounds.SoundEvent m_7344_() {
            return net.minecraft.sounds.SoundEvents.f_11678_;
        }

        @Override
        public net.minecraft.world.item.crafting.Ingredient m_6230_() {
            return net.minecraft.world.item.crafting.Ingredient.f_43901_;
        }

        @Override
        public String m_6082_() {
            // This string sets the material apart from the Musik and Gaming materials.
            return "lucky:lapisbalui";
        }

        @Override
        public float m_6651_() {
            return ArmorMaterials.DIAMOND.m_6651_();
        }

        @Override
        public float m_6649_() {
            return ArmorMaterials.DIAMOND.m_6649_();
        }
    };

    /**
     * The helmet, chestplate and leggings share the same tick body, which only runs the full-set
     * check. The boots also add an effect of their own first.
     */
    public static final RegistryObject<Item> LAPISBALUI_HELMET = ITEMS.register("lapisbalui_helmet",
            () -> new ArmorItem(LAPISBALUI_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()) {

                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("LapisBaluiHelmet");
                }

                // Forge calls this for each worn armor piece on every tick. With the full set on,
                // the check below therefore runs four times per tick, and each run adds the same
                // effect again.
                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    // Effects are applied only when m_5776_() on the level returns false; when it
                    // returns true, the tick does nothing.
                    if (!level.m_5776_()) {
                            checkAndApplyFullSetBonus(player);

                    }
                }
                @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
            }
    );

    public static final RegistryObject<Item> LAPISBALUI_CHESTPLATE = ITEMS.register("lapisbalui_chestplate",
            () -> new ArmorItem(LAPISBALUI_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {

                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("LapisBaluiChestplate");
                }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    if (!level.m_5776_()) {
                        checkAndApplyFullSetBonus(player);

                    }
                }
                @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
             }
    );

    public static final RegistryObject<Item> LAPISBALUI_LEGGINGS = ITEMS.register("lapisbalui_leggings",
            () -> new ArmorItem(LAPISBALUI_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()) {

                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("LapisBaluiLeggings");
                }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    if (!level.m_5776_()) {
                        checkAndApplyFullSetBonus(player);

                    }
                }
                @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
            }
    );

    public static final RegistryObject<Item> LAPISBALUI_BOOTS = ITEMS.register("lapisbalui_boots",
            () -> new ArmorItem(LAPISBALUI_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()) {

                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("LapisBaluiBoots");
                }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    if (!level.m_5776_()) {
                        // Adds effect f_19591_ for 40 ticks at amplifier 1 (level II), with the
                        // ambient and visible flags false and the icon flag true. 40 ticks is 2
                        // seconds at 20 ticks per second. Because the effect is re-added on every
                        // tick, it runs out only about 2 seconds after the boots come off. This
                        // applies even without the rest of the set.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 1, false, false, true));
                        checkAndApplyFullSetBonus(player);
                    }
                }

                @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) { stack.m_41784_().m_128405_("HideFlags", 127); super.m_7373_(stack, worldIn, tooltip, flagIn); }
            }
    );

    /**
     * Compares the item in each of the four armor slots against the registered pieces with ==. An
     * empty slot or a different item breaks the && chain, and nothing is applied. Register must
     * have run first, since get() is called on each RegistryObject.
     */
    private static void checkAndApplyFullSetBonus(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        if (helmet.m_41720_() == LAPISBALUI_HELMET.get() &&
                chest.m_41720_() == LAPISBALUI_CHESTPLATE.get() &&
                legs.m_41720_() == LAPISBALUI_LEGGINGS.get() &&
                boots.m_41720_() == LAPISBALUI_BOOTS.get()) {

            // Uses the same 40-tick, amplifier 1 shape as the boots' effect, so the bonus lapses
            // about 2 seconds after any piece is taken off.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, false, false,true));
        }
    }

    /**
     * Built exactly like the bows in Lutschbonbong, with 500 passed to its properties and the same
     * "+ 1 Draw Time" tooltip.
     */
    public static final RegistryObject<Item> LAPISBALUI_BOW = ITEMS.register("lapisbalui_bow", ()->new BowItem(new Item.Properties().m_41503_(500))
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("LapisBaluiBow"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("+ 1 Draw Time").m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });
    /**
     * A diamond-tier pickaxe with 5 and -2.8f passed as its damage and speed arguments; the
     * tooltip below repeats the 5 as text.
     */
    public static final RegistryObject<Item> LAPISBALUI_PICKAXE = ITEMS.register("lapisbalui_pickaxe", ()->new PickaxeItem(Tiers.DIAMOND, 5, -2.8f, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("LapisBaluiPickaxe"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            // The value 2 sets only the second bit of the HideFlags mask, which in vanilla hides
            // the attribute modifier lines, so the blue line below stands in for them.
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            // Builds "+ 5 Attack Damage" from an empty root and three appended parts, each styled
            // BLUE with the same false flag. The number is a literal, so changing the
            // constructor's 5 means changing this string too.
            tooltip.add(Component.m_237113_("").m_7220_(Component.m_237113_("+").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_(" ").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_("5 Attack Damage").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });

    /**
     * A plain item with only a fixed name. It has no tooltip override, so no HideFlags value is
     * ever stored on its stacks.
     */
    public static final RegistryObject<Item> LIFESTYLEMATERIAL = ITEMS.register("lifestylematerial", ()->new Item(new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Lifestylematerial"); }
    });
    /**
     * A diamond-tier sword with 473 and -2 passed as its damage and speed arguments; the tooltip
     * text repeats 473 and must be kept in step by hand.
     */
    public static final RegistryObject<Item> MUSIK_SENSE = ITEMS.register("musik_sense", ()->new SwordItem(Tiers.DIAMOND, 473, -2, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Musik Sense"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("").m_7220_(Component.m_237113_("+").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_(" ").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_("473 Attack Damage").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });
    /**
     * Same pattern as MUSIK_SENSE, with 12 and -2.4f; keep the "12 Attack Damage" text in step
     * with the constructor.
     */
    public static final RegistryObject<Item> TAUSENDGRADHEISSESMESSER = ITEMS.register("tausendgradheissesmesser", ()->new SwordItem(Tiers.DIAMOND, 12, -2.4f, new Item.Properties())
    {
        @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Tausendgradheissesmesser"); }
        @Override public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
        {
            stack.m_41784_().m_128405_("HideFlags", 2);
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("").m_7220_(Component.m_237113_("+").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_(" ").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))).m_7220_(Component.m_237113_("12 Attack Damage").m_130938_(s->s.m_131140_(ChatFormatting.BLUE).m_131155_(false))));
            super.m_7373_(stack, worldIn, tooltip, flagIn);
        }
    });

    /**
     * Must be called once with the mod event bus before any item in this class is looked up
     * through get(), including by the full-set check.
     */
    public static void register(IEventBus bus)
    {
        ITEMS.register(bus);
    }
}
