/*
 * Declares the mod's items in a Forge deferred item register under the namespace lucky. There are
 * three netherite-tier swords, a gem, an edible apple and a four-piece armor set that shares one
 * anonymous armor material. Each entry is a supplier, so no item object exists until register
 * attaches the register to an event bus and Forge runs registration. Every item returns a fixed
 * literal from m_7626_, and every m_7373_ writes a HideFlags integer into the stack's tag before
 * delegating to the superclass. The armor pieces keep reapplying short, particle-free effects from
 * onArmorTick while they are worn.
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
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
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

public class Wurstbreistuff {
    /**
     * Because the namespace is lucky, each id registered below becomes lucky:<name>, for example
     * lucky:tube_sword. Entries only reach the game once register(IEventBus) hands this register
     * to the bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    // Armor Material für YouTube Stufen
    private static final ArmorMaterial YOUTUBE_ARMOR_MATERIAL = new ArmorMaterial() {
        // Every numeric value is fetched from the vanilla netherite material on each call, so this
        // material follows netherite's stats. Only the sound, the ingredient and the name string
        // lucky:youtube are its own. All four armor items below share this one instance.
        @Override public int m_266425_(ArmorItem.Type type) { return ArmorMaterials.NETHERITE.m_266425_(type); }
        @Override public int m_7366_(ArmorItem.Type type) { return ArmorMaterials.NETHERITE.m_7366_(type); }
        @Override public int m_6646_() { return ArmorMaterials.NETHERITE.m_6646_(); }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override public String m_6082_() { return "lucky:youtube"; }
        @Override public float m_6651_() { return ArmorMaterials.NETHERITE.m_6651_(); }
        @Override public float m_6649_() { return ArmorMaterials.NETHERITE.m_6649_(); }
    };

    /**
     * 14022005 is the sword's integer damage argument next to the netherite tier, and -2.4F is its
     * speed argument. The tooltip line below repeats the number as plain text, so both must be
     * changed together.
     */
    public static final RegistryObject<Item> TUBE_SWORD = ITEMS.register("tube_sword",
            () -> new SwordItem(Tiers.NETHERITE, 14022005, -2.4F, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("Tube Sword"); }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // HideFlags 2 sets only the second bit of the vanilla tooltip mask, the bit
                    // that hides attribute modifier lines, which is why a hand-written damage line
                    // is added instead. The value is written again on every call into the tag
                    // returned by stack.m_41784_().
                    stack.m_41784_().m_128405_("HideFlags", 2);
                    // The empty literal acts as a blank spacer above the blue damage line. Both
                    // are added before the superclass call, so they appear ahead of anything the
                    // superclass appends.
                    tooltip.add(Component.m_237113_(""));
                    tooltip.add(Component.m_237113_("+14022005 Attack Damage").m_130938_(s -> s.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    /**
     * Built like TUBE_SWORD, with 53 as the damage argument and a less negative speed argument of
     * -2.0F. Its tooltip string again hard-codes 53 and must track the constructor value.
     */
    public static final RegistryObject<Item> UKULELI = ITEMS.register("ukuleli",
            () -> new SwordItem(Tiers.NETHERITE, 53, -2.0F, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("Ukuleli"); }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 2);
                    tooltip.add(Component.m_237113_(""));
                    tooltip.add(Component.m_237113_("+53 Attack Damage").m_130938_(s -> s.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Gem - HideFlags 127
    public static final RegistryObject<Item> YOUTUBE_GEM = ITEMS.register("youtube_gem",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Gem"); }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // 127 sets all seven low bits of the mask (64+32+16+8+4+2+1), so every
                    // hideable tooltip section is hidden. Unlike the swords, no replacement lines
                    // are added.
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Apple
    public static final RegistryObject<Item> YOUTUBEAPPLE = ITEMS.register("youtubeapple",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(1.2f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 400, 1), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 2400, 3), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 6000, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 6000, 0), 1.0f)
                            .m_38765_()
                            .m_38767_()
                    )) {
                // The food above gives each of its four effects a chance of 1.0f, so all of them
                // apply on every eating. Durations are in ticks, so at 20 ticks per second 400 is
                // 20 seconds, 2400 is two minutes and 6000 is five minutes. Amplifier 3 means
                // level IV.
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Apple"); }

                // Returns true for every stack, whatever its contents.
                @Override
                public boolean m_5812_(ItemStack stack) { return true; }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Chest - HideFlags 127
    public static final RegistryObject<Item> YOUTUBECHEST = ITEMS.register("youtubechest",
            () -> new ArmorItem(YOUTUBE_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Chestplate"); }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    // Effects are only added when level.m_5776_() is false. Each lasts 40 ticks,
                    // or two seconds, and the hook runs again every tick while the piece is worn.
                    // The effects are therefore renewed long before they run out, and they end
                    // about two seconds after the piece is taken off. The flags false, false, true
                    // mean not ambient, no particles, icon shown.
                    if (!level.m_5776_()) {
                        // Stärke
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, false, false, true));
                        // Resistenz 4
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 3, false, false, true));
                        // Feuerresistenz
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 1, false, false, true));
                    }
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Helm - HideFlags 127
    public static final RegistryObject<Item> YOUTUBEHELM = ITEMS.register("youtubehelm",
            () -> new ArmorItem(YOUTUBE_ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Helm"); }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    // The first effect gets 220 ticks, or eleven seconds, instead of the 40 used
                    // everywhere else in the set. Amplifier 0 on all three means level I.
                    if (!level.m_5776_()) {
                        // Nachtsicht
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false, true));
                        // Eile
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 40, 0, false, false, true));
                        // Sättigung
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 40, 0, false, false, true));
                    }
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Hose - HideFlags 127
    public static final RegistryObject<Item> YOUTUBEHOSE = ITEMS.register("youtubehose",
            () -> new ArmorItem(YOUTUBE_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Hose"); }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    // An amplifier is one below the level it gives, so 1 yields level II and 2
                    // yields level III.
                    if (!level.m_5776_()) {
                        // Regeneration 2
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 1, false, false, true));
                        // Speed 3
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 2, false, false, true));
                    }
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YouTube Schuhe - HideFlags 127
    public static final RegistryObject<Item> YOUTUBESCHUHE = ITEMS.register("youtubeschuhe",
            () -> new ArmorItem(YOUTUBE_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Schuhe"); }

                @Override
                public void onArmorTick(ItemStack stack, Level level, Player player) {
                    if (!level.m_5776_()) {
                        // Both effects follow the set's 40-tick, amplifier-0 pattern and are
                        // renewed on each tick while the boots are worn.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 0, false, false, true));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 0, false, false, true));

                        // f_35936_ on the object from player.m_150110_() is only set when it is
                        // still false, so m_6885_ runs once per change rather than on every tick.
                        if (!player.m_150110_().f_35936_) {
                            player.m_150110_().f_35936_ = true;
                            player.m_6885_();
                        }
                    }
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // Uses the same full mask as the other armor pieces, so none of the
                    // netherite-derived modifier lines are shown.
                    stack.m_41784_().m_128405_("HideFlags", 127);
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // YTGaming Sword - 103
    public static final RegistryObject<Item> YTGAMING_SWORD = ITEMS.register("ytgaming_sword",
            () -> new SwordItem(Tiers.NETHERITE, 103, -2.4F, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) { return Component.m_237113_("YouTube Gaming Sword"); }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    // Writes HideFlags 2 and a hand-written +103 line like the other swords, so a
                    // change to the 103 damage argument also needs this text edited.
                    stack.m_41784_().m_128405_("HideFlags", 2);
                    tooltip.add(Component.m_237113_(""));
                    tooltip.add(Component.m_237113_("+103 Attack Damage").m_130938_(s -> s.m_131140_(ChatFormatting.BLUE).m_131155_(false)));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    /**
     * Must be given the event bus that carries Forge's registry events, so that the suppliers
     * above run during item registration. Until then, none of the RegistryObject fields here holds
     * an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
