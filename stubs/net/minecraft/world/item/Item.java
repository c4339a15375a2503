// Stand-in for Minecraft 1.20.1's Item, with Forge's onArmorTick hook.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private final Rarity rarity;
    @Nullable private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.rarity = properties.rarity;
        this.foodProperties = properties.foodProperties;
    }

    /** The name shown for the stack; without a name of its own, the item's registry id. */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237113_(String.valueOf(ForgeRegistries.ITEMS.getKey(this)));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** The enchantment glint: only enchanted stacks have it, and the stand-in has no enchantments. */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    /** Forge: called each tick for a piece of armour that a player wears. */
    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    public int getUseDuration(ItemStack stack) {
        return foodProperties != null ? 32 : 0;
    }

    public Rarity getRarity() {
        return rarity;
    }

    @Nullable
    public FoodProperties getFoodProperties() {
        return foodProperties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private Rarity rarity = Rarity.COMMON;
        @Nullable private FoodProperties foodProperties;

        /** Stack sizes are not modelled by the stand-in. */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        /** Item wear is not modelled by the stand-in. */
        public Properties m_41503_(int maxDamage) {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41489_(FoodProperties foodProperties) {
            this.foodProperties = foodProperties;
            return this;
        }
    }
}
