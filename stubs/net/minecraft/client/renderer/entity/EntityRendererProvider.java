// Stand-in for Minecraft 1.20.1's EntityRendererProvider: makes the renderer of an entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What renderers are made with; the stand-in has no renderer resources to hand over. */
    class Context {
    }
}
