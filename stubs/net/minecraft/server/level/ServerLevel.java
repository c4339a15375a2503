// Stand-in for Minecraft 1.20.1's ServerLevel: the server's level; particles it sends are recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /** Sends the particles to the players in the level; answers how many players they went to. */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new SentParticles(type, x, y, z, count, dx, dy, dz, speed));
        return (int) getEntities().stream().filter(Player.class::isInstance).count();
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }
}
