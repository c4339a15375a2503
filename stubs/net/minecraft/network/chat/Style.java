// Stand-in for Minecraft 1.20.1's Style: a text colour and italics, unset until given.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public final class Style {
    public static final Style EMPTY = new Style(null, null);

    @Nullable private final ChatFormatting color;
    @Nullable private final Boolean italic;

    private Style(@Nullable ChatFormatting color, @Nullable Boolean italic) {
        this.color = color;
        this.italic = italic;
    }

    public Style m_131140_(ChatFormatting color) {
        return new Style(color, italic);
    }

    public Style m_131155_(Boolean italic) {
        return new Style(color, italic);
    }

    /**
     * Gives the ChatFormatting itself, where the game's Style gives a TextColor.
     */
    @Nullable
    public ChatFormatting getColor() {
        return color;
    }

    public boolean isItalic() {
        return italic == Boolean.TRUE;
    }
}
