// Stand-in for Minecraft 1.20.1's Component: a piece of chat text with a style and appended siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** The full text: this part's own text followed by that of its siblings. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
