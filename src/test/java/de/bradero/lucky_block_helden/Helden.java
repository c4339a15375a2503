/*
 * Shared set-up for the test classes: each class calls load from its @BeforeAll, player creates a
 * player at height 0 and adds it to the given level, and wear equips armour pieces into the slot
 * each piece's own type names.
 */
package de.bradero.lucky_block_helden;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once for all tests, through the same loader as the example, and sets up players. */
final class Helden {
    private static boolean loaded;

    private Helden() {
    }

    /**
     * Synchronized with the flag, so repeated or concurrent calls load once; the flag is set only
     * after ModLoader.load returns, so a load that throws is tried again next time.
     */
    static synchronized void load() throws Exception {
        if (!loaded) {
            ModLoader.load(Dist.CLIENT);
            loaded = true;
        }
    }

    static Player player(Level level, double x, double z) {
        Player player = new Player(level);
        player.setPos(x, 0.0D, z);
        level.m_7967_(player);
        return player;
    }

    static void wear(Player player, Item... pieces) {
        for (Item piece : pieces) {
            // A non-armour item throws ClassCastException here, and a later piece for the same
            // slot replaces an earlier one.
            player.setItemSlot(((ArmorItem) piece).getType().getSlot(), new ItemStack(piece));
        }
    }
}
