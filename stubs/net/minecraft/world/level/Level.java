// Stand-in for Minecraft 1.20.1's Level: one side (client or server), its entities, its blocks by position (set,
// removed or pushed by a piston), and the sounds and entity events played in it (recorded, since nothing is heard
// or drawn). The ground is flat at y = 0; blocks placed in the level are ground too.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class Level {
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    /**
     * The player is ignored and every sound is recorded; in Minecraft that player is the one left
     * out of hearing it.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** The entities of the class, not removed, whose position lies in the box. */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getEntities()) {
            // Tests the position only, unlike Minecraft, which takes entities whose bounding box
            // meets the box.
            if (type.isInstance(entity) && box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<Entity> getEntities() {
        entities.removeIf(Entity::isRemoved);
        return new ArrayList<>(entities);
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /** Puts the state at the position; a block that is replaced is told so through its m_6810_ (onRemove). */
    public void setBlock(BlockPos pos, BlockState state) {
        setBlock(pos, state, false);
    }

    private void setBlock(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        if (old != state) {
            old.getBlock().m_6810_(old, this, pos, state, isMoving);
        }
    }

    /** A piston pushes the block at the position to the other: it leaves its position as moving (isMoving). */
    public void pushBlock(BlockPos from, BlockPos to) {
        BlockState state = getBlockState(from);
        setBlock(from, AIR, true);
        setBlock(to, state, true);
    }

    /** Breaks the block at the position: it becomes air. */
    public void removeBlock(BlockPos pos) {
        setBlock(pos, AIR);
    }

    public boolean isGround(double x, double y, double z) {
        return y < 0.0D || getBlockState(BlockPos.containing(x, y, z)) != AIR;
    }

    /** One game tick: every entity in the level ticks. */
    public void tick() {
        for (Entity entity : getEntities()) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }
}
