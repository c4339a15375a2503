// Stand-in for Minecraft 1.20.1's Abilities: whether a player is flying, whether it may fly and whether it is in
// creative (instabuild).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
}
