/*
 * Loads the mod as a client would, counts the registry ids in the lucky namespace, builds the
 * mod's creative tab and lists its entries, then plays scenes on one ServerLevel and prints what
 * the mod did in each. The scenes share that level and its players, so state piles up:
 * level.particles and level.entityEvents are never cleared, and Steve takes the head throw and
 * later draws the bow. Throws go through use, which calls the held item's use method and then
 * ticks the level until no projectile remains.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import de.bradero.lucky_block_helden.CreativeTab;
import de.bradero.lucky_block_helden.LuckyItems;
import de.bradero.lucky_block_helden.Lucky_block_helden;
import de.bradero.lucky_block_helden.MoreStuff;
import de.bradero.lucky_block_helden.NewItems;
import de.bradero.lucky_block_helden.Throws;
import de.bradero.lucky_block_helden.Wurstbreistuff;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Starts Lucky Block Helden as Forge does on a client, then plays one short session on a server level
 * of the Minecraft/Forge stand-in (stubs/) and prints what the mod did.
 */
public class LuckyBlockHeldenExample {
    public static void main(String[] args) throws Exception {
        System.out.println("Loaded mods: " + ModLoader.load(Dist.CLIENT));
        for (IForgeRegistry<?> registry : ForgeRegistry.all()) {
            // Only ids whose namespace is exactly lucky count, so lucky:emayai counts and a
            // minecraft: id does not.
            long count = registry.getKeys().stream().filter(id -> id.getNamespace().equals("lucky")).count();
            System.out.println("  " + registry.getRegistryKey().location() + ": " + count + " under lucky:");
        }

        CreativeModeTab tab = CreativeTab.LUCKY_BLOCK_TAB.get();
        // The display list stays empty until buildContents runs the tab's generator, and a second
        // call clears it first rather than appending duplicates.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        System.out.println("\nCreative tab \"" + tab.getDisplayName().getString() + "\", icon " + id(tab.getIconItem())
                + ", " + tab.getDisplayItems().size() + " entries:");
        for (ItemStack stack : tab.getDisplayItems()) {
            // A stack without NBT has a null tag and prints no HideFlags, and a tag that lacks the
            // key prints 0 because getInt falls back to 0.
            System.out.println("  " + id(stack) + (stack.getTag() == null ? "" : "  HideFlags " + stack.getTag().getInt("HideFlags")));
        }

        ServerLevel level = new ServerLevel();
        System.out.println("\nBreaking the lucky block five times:");
        BlockPos pos = new BlockPos(10, 0, 10);
        for (int i = 1; i <= 5; i++) {
            level.setBlock(pos, Lucky_block_helden.LUCKY_BLOCK_YOUTUBE.get().defaultBlockState());
            level.removeBlock(pos);
            List<String> drops = new ArrayList<>();
            // Every ItemEntity in the level is listed, whatever dropped it, and is then marked
            // removed through m_146870_, which sets the flag that isRemoved reports.
            for (Entity entity : level.getEntities()) {
                if (entity instanceof ItemEntity drop) {
                    drops.add(drop.getItem().getCount() + " x " + id(drop.getItem()));
                    drop.m_146870_();
                }
            }
            System.out.println("  break " + i + ": " + String.join(", ", drops));
        }

        Player alex = player(level, 0, 0);
        // Steve stands 3 blocks along +z, and Alex keeps yaw and pitch at 0, which faces level
        // along +z, so the throw heads straight at him.
        Player steve = player(level, 0, 3);
        System.out.println("\nAlex throws a petrig386 head at Steve, 3 blocks ahead:");
        alex.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Throws.PETRIG386.get(), 4));
        use(level, alex);
        // Damage is read as 20 minus current health, which presumes that players start with 20
        // health.
        System.out.println("  Steve took " + (20.0F - steve.getHealth()) + " damage");
        for (Level.EntityEvent event : level.entityEvents) {
            // This scans every event the level has recorded so far, including any from the block
            // breaking above, and event 17 is the firework's explosion.
            if (event.entity() instanceof FireworkRocketEntity firework && event.event() == 17) {
                CompoundTag fireworks = (CompoundTag) firework.getItem().getTag().get("Fireworks");
                // The lookup walks Fireworks, then the first Explosions entry, then Colors, and
                // prints only the first colour; the casts throw if the tag holds other types.
                int[] colours = (int[]) ((CompoundTag) ((ListTag) fireworks.get("Explosions")).get(0)).get("Colors");
                System.out.printf("  a firework exploded in colour 0x%06X%n", colours[0]);
            }
        }
        System.out.println("  heads left: " + alex.m_6844_(EquipmentSlot.MAINHAND).getCount());

        System.out.println("Alex throws the YouTube Lucky Potion at his feet:");
        alex.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(LuckyItems.YOUTUBE_LUCKY_POTION.get(), 2));
        // Pitch 90 looks straight down, so m_37251_ with yaw 0 and no roll gives the direction (0,
        // -1, 0) and the potion lands under Alex.
        alex.setRot(0.0F, 90.0F);
        use(level, alex);
        // The particle list is never cleared, so this counts every burst sent since the level was
        // made, not only the potion's.
        System.out.println("  particle bursts sent: " + level.particles.size());
        System.out.println("  Alex: " + alex.getActiveEffects() + ", Steve: " + steve.getActiveEffects());
        System.out.println("  potions left: " + alex.m_6844_(EquipmentSlot.MAINHAND).getCount());

        System.out.println("\nA player in the full YouTube set:");
        Player wearer = player(level, 20, 20);
        for (Item piece : List.of(Wurstbreistuff.YOUTUBEHELM.get(), Wurstbreistuff.YOUTUBECHEST.get(), Wurstbreistuff.YOUTUBEHOSE.get(), Wurstbreistuff.YOUTUBESCHUHE.get())) {
            // Each piece goes into the slot that its ArmorItem type names, and a piece that is not
            // an ArmorItem fails the cast.
            wearer.setItemSlot(((ArmorItem) piece).getType().getSlot(), new ItemStack(piece));
        }
        // One tick is enough because Player.tick calls onArmorTick for every non-empty armour
        // slot.
        wearer.tick();
        for (MobEffectInstance effect : wearer.getActiveEffects()) {
            System.out.println("  " + effect);
        }
        System.out.println("  may fly: " + wearer.m_150110_().f_35936_);
        wearer.m_6469_(new DamageSource("generic", null, null), 20.0F);
        System.out.println("  hurt by 20, took " + (20.0F - wearer.getHealth()));

        System.out.println("A full player eats the YouTube Apple:");
        Player eater = player(level, 30, 30);
        // The eater starts at food level 20, so eat succeeds only for food marked always edible,
        // and each of its effects then applies on its own probability roll.
        System.out.println("  eaten: " + eater.eat(new ItemStack(Wurstbreistuff.YOUTUBEAPPLE.get())) + ", effects: " + eater.getActiveEffects());

        System.out.println("\nNames and tooltips:");
        for (Item item : List.of(NewItems.BEAUTY_SWORD.get(), MoreStuff.LAPISBALUI_BOW.get(), LuckyItems.YOUTUBE_LUCKY_SWORD.get())) {
            ItemStack stack = new ItemStack(item);
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
            System.out.println("  " + item.m_7626_(stack).getString() + (item.m_5812_(stack) ? " (glint)" : "")
                    + ", HideFlags " + stack.m_41784_().getInt("HideFlags"));
            for (Component line : tooltip) {
                System.out.println("    \"" + line.getString() + "\" " + colours(line));
            }
        }

        System.out.println("Steve draws the YouTube Lucky Bow for 10 ticks:");
        Item bow = LuckyItems.YOUTUBE_LUCKY_BOW.get();
        ItemStack bowStack = new ItemStack(bow);
        steve.setItemSlot(EquipmentSlot.MAINHAND, bowStack);
        steve.startUsingItem(InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 10; tick++) {
            steve.tick();
        }
        // getProperty answers null for a name that was never registered on this item, so both
        // pulling and pull must be registered before this line reads them.
        System.out.println("  pulling " + ItemProperties.getProperty(bow, new ResourceLocation("pulling")).call(bowStack, level, steve, 0)
                + ", pull " + ItemProperties.getProperty(bow, new ResourceLocation("pull")).call(bowStack, level, steve, 0));
    }

    private static Player player(ServerLevel level, double x, double z) {
        Player player = new Player(level);
        player.setPos(x, 0.0D, z);
        // Adding the player to the level lets level lookups find it, such as the player count that
        // m_8767_ returns.
        level.m_7967_(player);
        return player;
    }

    /** Uses the item in the main hand, then lets the level tick until nothing is in flight. */
    private static void use(ServerLevel level, Player player) {
        // This calls the held item's use method directly and ignores the holder it returns, so the
        // counts printed later reflect only what the item does to the held stack itself.
        player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The loop runs at most 200 ticks and stops once no entity the level lists is a
        // Projectile, so a throw that lands on its third tick ends it after three.
        for (int tick = 0; tick < 200 && level.getEntities().stream().anyMatch(Projectile.class::isInstance); tick++) {
            level.tick();
        }
    }

    private static String id(ItemStack stack) {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }

    private static String colours(Component line) {
        // Only the line and its direct siblings are read, not deeper ones, and the colours keep
        // first-seen order with repeats dropped, so two grey parts and one gold part print two
        // entries joined by /.
        return Stream.concat(Stream.of(line), line.getSiblings().stream())
                .map(part -> part.getStyle().getColor()).filter(Objects::nonNull)
                .map(String::valueOf).distinct().collect(Collectors.joining("/"));
    }
}
