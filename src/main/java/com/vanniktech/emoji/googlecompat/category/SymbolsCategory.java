/*
 * Symbols category: a fixed array of four single-code-point emoji, built once when the class loads
 * and returned by getEmojis.
 */
package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Symbols: a few emoji of the group, drawn as text.
 */
public final class SymbolsCategory implements EmojiCategory {
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x2764),
            new GoogleCompatEmoji(0x2B50),
            new GoogleCompatEmoji(0x2705),
            new GoogleCompatEmoji(0x1F4AF)
    };

    @Override
    public final Emoji[] getEmojis() {
        return EMOJI;
    }
}
