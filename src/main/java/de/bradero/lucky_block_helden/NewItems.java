/*
 * Declares five mod items on a Forge DeferredRegister in the "lucky" namespace and hands that
 * register to an event bus. Each entry pairs a registry name with a supplier that builds an
 * anonymous Item or SwordItem subclass whose m_7626_ returns a Component made from a constant
 * string. The two swords also override m_7373_: they write an int under "HideFlags" into the
 * stack's m_41784_() data, then add a blank line and a blue damage line ahead of the inherited
 * lines. None of the RegistryObject fields resolves unless register is called with the event bus.
 */
package de.bradero.lucky_block_helden;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class NewItems
{
    /**
     * Shares the "lucky" namespace with the register in Stuff, so each registry name must stay
     * unique across both classes.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lucky");

//Items
public static final RegistryObject<Item> BALUISKONTENT = ITEMS.register
    ("baluiskontent",
            () -> new Item(new Item.Properties())
            {
                // The stack argument is ignored, so every stack of this item gets the same
                // Component back.
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Balui's Kontent");
                }
            });

    /**
     * The 214 passed to SwordItem and the "+214" tooltip text are separate literals, so changing
     * one without the other makes the tooltip disagree with the constructor value.
     */
    public static final RegistryObject<Item> BEAUTY_SWORD = ITEMS.register(
            "beauty_sword",
            () -> new SwordItem(Tiers.NETHERITE, 214, -2.4F, new Item.Properties().m_41487_(1))
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Beauty Sword");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    // This write runs on every m_7373_ call, so the stack's data is rewritten each
                    // time the list is built rather than once when the stack is created.
                    stack.m_41784_().m_128405_("HideFlags", 2); // Versteckt die Attribut-Modifikatoren
                    tooltip.add(Component.m_237113_("")); // Leere Zeile für Abstand
                    tooltip.add(Component.m_237113_("+214 Attack Damage").m_130940_(ChatFormatting.BLUE)); // Custom-Zeile
                    // Calling super last puts the blank line and the blue line ahead of whatever
                    // the inherited m_7373_ appends.
                    super.m_7373_(stack, level, tooltip, flag); // Standard-Tooltip aufrufen
                }
            });
    public static final RegistryObject<Item> BEAUTYMATERIAL = ITEMS.register(
            "beautymaterial",
            () -> new Item(new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Beauty Material");
                }
            });


    /**
     * Follows the same pattern as BEAUTY_SWORD with Tiers.IRON and 20, so the "+20" text has to be
     * kept in step with the 20 here.
     */
    public static final RegistryObject<Item> BROFIST = ITEMS.register(
            "brofist",
            () -> new SwordItem(Tiers.IRON, 20, -2.4F, new Item.Properties().m_41487_(1))
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Brofist");
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag)
                {
                    stack.m_41784_().m_128405_("HideFlags", 2); // Versteckt die Attribut-Modifikatoren
                    tooltip.add(Component.m_237113_("")); // Leere Zeile für Abstand
                    tooltip.add(Component.m_237113_("+20 Attack Damage").m_130940_(ChatFormatting.BLUE)); // Custom-Zeile
                    super.m_7373_(stack, level, tooltip, flag); // Standard-Tooltip aufrufen
                }
            });
    public static final RegistryObject<Item> BOMBAASTISCH = ITEMS.register(
            "bombaastisch",
            () -> new Item(new Item.Properties())
            {
                @Override
                public Component m_7626_(ItemStack stack)
                {
                    return Component.m_237113_("Bombaastisches Ingot");
                }
            });
    /**
     * Call this once with the event bus that fires registry events. DeferredRegister then
     * registers every entry above, and the suppliers run only at that point, not when the class
     * loads.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }



}
