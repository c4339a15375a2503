// Stand-in for Minecraft 1.20.1's InteractionResultHolder: the result of using an item, with the stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    /** SUCCESS on the client, CONSUME on the server. */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
