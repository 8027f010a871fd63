/*
 * Objects category: a fixed array of four single-code-point emoji, built once when the class loads
 * and returned by getEmojis.
 */
package com.vanniktech.emoji.googlecompat.category;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmoji;

/**
 * Objects: a few emoji of the group, drawn as text.
 */
public final class ObjectsCategory implements EmojiCategory {
    private static final Emoji[] EMOJI = {
            new GoogleCompatEmoji(0x1F4F1),
            new GoogleCompatEmoji(0x1F4BB),
            new GoogleCompatEmoji(0x1F4DA),
            new GoogleCompatEmoji(0x1F4A1)
    };

    @Override
    public final Emoji[] getEmojis() {
        // The same static array is returned on every call, not a copy.
        return EMOJI;
    }
}
