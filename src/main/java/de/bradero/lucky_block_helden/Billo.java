/*
 * Declares the mod's items in the lucky namespace and registers them through one Forge
 * DeferredRegister: two bows, four armor pieces built on one shared armor material, and eight
 * plain items. Each entry supplies an anonymous subclass with two overrides. m_7626_ returns a
 * fixed literal Component. m_7373_ writes a HideFlags integer into the stack's compound before
 * passing the pTooltipComponents list to the superclass. No item object is built when the class
 * loads; the suppliers run only after register hands ITEMS to an event bus and Forge fires the
 * item registry event.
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
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Class initialization builds LIFESTYLE_MATERIAL first, then queues each item supplier in ITEMS in
 * declaration order, so the material exists before any armor supplier can run.
 */
public class Billo {
    /**
     * This is the only register for every item here, and its second argument is the namespace, so
     * "beauty_bow" becomes lucky:beauty_bow. Each name passed to ITEMS.register must be unique
     * within this register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

    /**
     * All four armor pieces share this one instance. Per-slot numbers come from
     * ArmorMaterials.NETHERITE for the same ArmorItem.Type, while the sound, ingredient and name
     * are fixed here.
     */
    private static final ArmorMaterial LIFESTYLE_MATERIAL = new ArmorMaterial() {
        // Passes the caller's type straight through, so a helmet and boots each get NETHERITE's
        // value for their own slot, not a single shared number.
        @Override
        public int m_266425_(ArmorItem.Type type) {
            return ArmorMaterials.NETHERITE.m_266425_(type); // netherite durability
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            return ArmorMaterials.NETHERITE.m_7366_(type); // netherite defense values
        }

        @Override
        public int m_6646_() {
            return ArmorMaterials.NETHERITE.m_6646_(); // netherite enchantment value
        }

        // Unlike the numeric getters, this one does not delegate to NETHERITE and returns a fixed
        // SoundEvents constant for every piece.
        public SoundEvent m_7344_() {
            return SoundEvents.f_11678_;
        }

        @Override
        public Ingredient m_6230_() {
            return Ingredient.f_43901_; // no repair material
        }

        @Override
        public String m_6082_() {
            // Namespaced string for this material, using the same lucky prefix as ITEMS.
            return "lucky:lifestyle";
        }

        @Override
        public float m_6651_() {
            return ArmorMaterials.NETHERITE.m_6651_(); // netherite toughness
        }

        @Override
        public float m_6649_() {
            return ArmorMaterials.NETHERITE.m_6649_(); // netherite knockback resistance
        }
    };

    /**
     * Registered as lucky:beauty_bow. The supplier builds an anonymous BowItem subclass whose
     * properties get 500 through m_41503_ before the bow is constructed.
     */
    public static final RegistryObject<Item> BEAUTY_BOW = ITEMS.register("beauty_bow",
            () -> new BowItem(new Item.Properties()
                    .m_41503_(500)) {

                // Ignores pStack and returns the same literal text for every stack, so no data
                // stored on the stack can change this result.
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("BeautyBow");
                }

                @Override
                public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    // Writes HideFlags = 2 into the compound returned by m_41784_ each time this
                    // list is built, so building the list changes the stack's data. Repeated calls
                    // write the same key and value again.
                    pStack.m_41784_().m_128405_("HideFlags",  2);
                    // Adds an empty literal line just before the blue line.
                    pTooltipComponents.add(Component.m_237113_(""));
                    // The style function sets BLUE with m_131140_ and passes false to m_131155_.
                    // Both lines are added before super runs, so they come ahead of anything the
                    // superclass appends.
                    pTooltipComponents.add(Component.m_237113_("+ 1 Draw Time")
                            .m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)
                                    .m_131155_(false)));
                    // Called last, so the superclass appends its lines after the two custom ones.
                    // pLevel may be null, as annotated, and is only passed on here.
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same setup as BEAUTY_BOW, including the 500 value, HideFlags = 2 and the same two added
     * lines. Only the registry name and the returned text differ, so any change to the bow lines
     * must be made in both places.
     */
    public static final RegistryObject<Item> LIFESTYLE_BOW = ITEMS.register("lifestyle_bow",
            () -> new BowItem(new Item.Properties()
                    .m_41503_(500)) {

                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("LifeStyleBow");
                }

                @Override
                public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  2);
                    pTooltipComponents.add(Component.m_237113_(""));
                    pTooltipComponents.add(Component.m_237113_("+ 1 Draw Time")
                            .m_130938_(style -> style.m_131140_(ChatFormatting.BLUE)
                                    .m_131155_(false)));
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Helmet on the shared LIFESTYLE_MATERIAL with ArmorItem.Type.HELMET, so its per-slot values
     * come from the NETHERITE delegation above.
     */
    public static final RegistryObject<Item> LIFESTYLE_HELMET=
            ITEMS.register("lifestyle_helmet",
        () -> new ArmorItem(LIFESTYLE_MATERIAL, ArmorItem.Type.HELMET,new Item.Properties()) {
            @Override
            public Component m_7626_(ItemStack pStack) {
                return Component.m_237113_("LifeStyle Helmet");
            }
            @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                // Writes 127 instead of the bows' 2 and adds no lines of its own, so the list
                // holds only what was already in it plus what super appends.
                pStack.m_41784_().m_128405_("HideFlags",  127);
                super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            }
        });

    /**
     * Follows the helmet's pattern with ArmorItem.Type.CHESTPLATE. The four armor entries differ
     * only in type, registry name and returned text.
     */
    public static final RegistryObject<Item> LIFESTYLE_CHESTPLATE=
            ITEMS.register("lifestyle_chestplate",
                    () -> new ArmorItem( LIFESTYLE_MATERIAL, ArmorItem.Type.CHESTPLATE,
                            new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack pStack) {
                            return Component.m_237113_("LifeStyle Chestplate");
                        }
                        @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                            // Same HideFlags write as the helmet, done before super on every call.
                            pStack.m_41784_().m_128405_("HideFlags",  127);
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        }
                    });
    /**
     * Leggings entry. It uses the same shared material instance, so changing LIFESTYLE_MATERIAL
     * changes all four pieces at once.
     */
    public static final RegistryObject<Item> LIFESTYLE_LEGGINGS=
            ITEMS.register("lifestyle_leggings",
                    () -> new ArmorItem( LIFESTYLE_MATERIAL, ArmorItem.Type.LEGGINGS,
                            new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack pStack) {
                            return Component.m_237113_("LifeStyle Leggings");
                        }
                        @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                            pStack.m_41784_().m_128405_("HideFlags",  127);
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        }
                    });
    /**
     * Boots entry and the last one on LIFESTYLE_MATERIAL; ArmorItem.Type.BOOTS selects NETHERITE's
     * boot-slot values.
     */
    public static final RegistryObject<Item> LIFESTYLE_BOOTS=
            ITEMS.register("lifestyle_boots",
                    () -> new ArmorItem( LIFESTYLE_MATERIAL, ArmorItem.Type.BOOTS,
                            new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack pStack) {
                            return Component.m_237113_("LifeStyle Boots");
                        }
                        @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                            pStack.m_41784_().m_128405_("HideFlags",  127);
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        }
                    });
    /**
     * A plain Item with default properties. Its only behavior is the fixed text and the HideFlags
     * = 127 write it shares with the armor. The seven entries after it repeat this pattern with a
     * different name and text.
     */
    public static final RegistryObject<Item> BILOU_BEAUTY_BEE=  ITEMS.register("bilou_beauty_bee",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Beauty Bee");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    // Adds no lines of its own; the 127 write comes before super, as in the armor
                    // pieces.
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern, registered as lucky:bilou_cherry_blossom.
     */
    public static final RegistryObject<Item> BILOU_CHERRY_BLOSSOM=  ITEMS.register("bilou_cherry_blossom",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Cherry Blossom");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern. The registry name uses underscores and lowercase, while the
     * returned text is written separately, so renaming one does not change the other.
     */
    public static final RegistryObject<Item> BILOU_CHOCOLATE_CUPCAKE=  ITEMS.register("bilou_chocolate_cupcake",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Chocolate Cupcake");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern, registered as lucky:bilou_creamy_mandarin.
     */
    public static final RegistryObject<Item> BILOU_CREAMY_MANDARIN=  ITEMS.register("bilou_creamy_mandarin",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Creamy Mandarin");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern, registered as lucky:bilou_fizzy_berry.
     */
    public static final RegistryObject<Item> BILOU_FIZZY_BERRY=  ITEMS.register("bilou_fizzy_berry",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Fizzy Berry");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern, registered as lucky:bilou_lovely_peach.
     */
    public static final RegistryObject<Item> BILOU_LOVELY_PEACH=  ITEMS.register("bilou_lovely_peach",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Lovely Peach");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Same plain-item pattern, registered as lucky:bilou_tasty_donut.
     */
    public static final RegistryObject<Item> BILOU_TASTY_DONUT=  ITEMS.register("bilou_tasty_donut",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Tasty Donut");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * The last entry queued. Any new item needs its own field with a new name, declared among
     * these static fields.
     */
    public static final RegistryObject<Item> BILOU_SLUSHY_APPLE=  ITEMS.register("bilou_slushy_apple",
            () -> new Item(new Item.Properties()){
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237113_("Bilou Slushy Apple");
                }
                @Override public void m_7373_(ItemStack pStack, @Nullable net.minecraft.world.level.Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pStack.m_41784_().m_128405_("HideFlags",  127);
                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                }
            });
    /**
     * Calling this static method first triggers class initialization, so every field above is
     * already queued in ITEMS when it is handed to the bus.
     */
    public static void register(IEventBus eventBus)
 {
        ITEMS.register(eventBus);
    }
}
